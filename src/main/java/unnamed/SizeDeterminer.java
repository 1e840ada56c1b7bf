package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Works out the size a view target should load at (as Glide's view targets do): the laid-out size
 * minus padding, else a fixed layout size, else Target.SIZE_ORIGINAL for wrap_content. While the
 * size is unknown the waiting callbacks are kept and a PreDrawListener asks again before each
 * draw.
 */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public final int getWidth() {
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return getTargetDimen(view.getWidth(), params != null ? params.width : 0, padding);
    }

    public final int getHeight() {
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return getTargetDimen(view.getHeight(), params != null ? params.height : 0, padding);
    }

    private int getTargetDimen(int viewSize, int paramSize, int padding) {
        // A layout request pending means the current size is stale.
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        if (!view.isLayoutRequested()) {
            int adjustedViewSize = viewSize - padding;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            }
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Target.SIZE_ORIGINAL;
        }
        return 0;
    }

    private static boolean isValid(int size) {
        return size > 0 || size == Target.SIZE_ORIGINAL;
    }

    /** Before a draw: once the size is known, tells and forgets the waiting callbacks. */
    public final void checkCurrentDimens() {
        if (callbacks.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (!isValid(width) || !isValid(height)) {
            return;
        }
        for (Object callback : new ArrayList(callbacks)) {
            ((SizeReadyCallback) callback).onSizeReady(width, height);
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = null;
        callbacks.clear();
    }

    /** Pre-draw hook of a SizeDeterminer; never cancels the draw. */
    public static final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final SizeDeterminer determiner;

        public PreDrawListener(SizeDeterminer determiner) {
            this.determiner = determiner;
        }

        @Override
        public boolean onPreDraw() {
            determiner.checkCurrentDimens();
            return true;
        }
    }
}
