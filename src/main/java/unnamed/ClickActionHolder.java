package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the action a click runs (ClickDispatcher type 1); null means the click does nothing. */
public class ClickActionHolder {
    public Function0 onClick;
}
