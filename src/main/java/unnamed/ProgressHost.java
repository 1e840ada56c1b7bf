package unnamed;

import android.view.View;

/** The view a delayed progress display is posted to (and removed from when the work ends). */
public class ProgressHost {
    public final View view;

    public ProgressHost(View view) {
        this.view = view;
    }
}
