/*
 * ContextWrapper whose getApplicationContext returns a ToastApplicationContext built from this
 * wrapper and the base context's application context; the Toast argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

public final class ToastContext extends ContextWrapper {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public ToastContext(Context context, Toast toast) {
        super(context);
    }

    @Override
    public final Context getApplicationContext() {
        // Builds a new wrapper on each call.
        return new ToastApplicationContext(this, getBaseContext().getApplicationContext());
    }
}
