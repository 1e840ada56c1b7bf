/*
 * Wraps a WindowManager and forwards the display lookup and the view add, update and remove calls
 * to it. addView catches what the wrapped call throws and logs it instead of propagating it.
 */
package unnamed;

import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class HookedWindowManager implements WindowManager {
    /**
     * Receives each forwarded call and is set once in the constructor.
     */
    public final WindowManager delegate;
    public final ToastContext hook;

    public Display getDefaultDisplay(){
        return this.delegate.getDefaultDisplay();
    }

    // Swallows failures of the wrapped addView instead of crashing
    public final void addView(View view, ViewGroup.LayoutParams params) {
        try {
            Log.d("WindowManagerWrapper", "WindowManager's addView(view, params) has been hooked.");
            this.delegate.addView(view, params);
        } catch(WindowManager.BadTokenException e) {
            Log.i("WindowManagerWrapper", e.getMessage());
            int defaultFlags = ToastContext.DEFAULT_FLAGS;
            this.hook.getClass();
        } catch(Throwable throwable) {
            Log.e("WindowManagerWrapper", "[addView]", throwable);
        }
    }

    public final void removeView(View view) {
        this.delegate.removeView(view);
    }

    public final void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        this.delegate.updateViewLayout(view, params);
    }

    public final void removeViewImmediate(View view) {
        this.delegate.removeViewImmediate(view);
    }


    public HookedWindowManager(ToastContext hook, WindowManager delegate) {
        this.hook       = hook;
        this.delegate = delegate;
    }
}
