/*
 * One-shot window focus listener: the first time the window gains focus, it posts a
 * ShowKeyboardTask if the view already has focus, then unregisters itself in either case.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public final class ShowKeyboardOnFocus implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final View view;

    public ShowKeyboardOnFocus(EditText view) {
        super();
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = this.view;
            if (view.isFocused()) {
                view.post(new ShowKeyboardTask(6, view));
            }
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
