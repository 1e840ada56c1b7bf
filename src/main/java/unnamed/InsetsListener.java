package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dornenex.yanju.app.base.ui.StatusBarView;

/**
 * The insets handler BaseActivity puts on an edge-to-edge content view: the view is padded by the
 * system bars at the sides and the bottom, and at the top too unless a StatusBarView in it takes
 * the status-bar height itself. The insets are passed on unconsumed, so such bars still get them.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;

    public InsetsListener(View view) {
        this.view = view;
        // The layout's own padding is kept and the insets are added to it on every pass.
        this.paddingLeft = view.getPaddingLeft();
        this.paddingTop = view.getPaddingTop();
        this.paddingRight = view.getPaddingRight();
        this.paddingBottom = view.getPaddingBottom();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = hasStatusBarView(v) ? 0 : bars.top;
        v.setPadding(paddingLeft + bars.left, paddingTop + top, paddingRight + bars.right, paddingBottom + bars.bottom);
        return insets;
    }

    private static boolean hasStatusBarView(View v) {
        if (v instanceof StatusBarView) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasStatusBarView(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
