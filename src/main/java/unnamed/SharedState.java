package unnamed;

import java.util.ArrayList;

public abstract class SharedState{
    public static final SharedDispatcher dispatcher = ObjectUtils.createDispatcher();
    public static final ArrayList pending = new ArrayList();
    /**
     * lock is a plain monitor object that callers synchronize on.
     */
    public static final Object lock = new Object();
}
