package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands the clicked view to a function: the retry actions of snackbars
 * (kind 2 the pro page's product list, kind 3 the launch screen's preload).
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public ClickListener2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        function.invoke(view);
    }
}
