/*
 * Keeps its own height equal to the top status-bar inset: an insets listener caches the inset and
 * asks for a new layout when it changes, and measurement uses the cached value.
 */
package com.dornenex.yanju.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Blank view as tall as the status bar, so edge-to-edge screens keep their content below it.
 */
public final class StatusBarView extends View {

    /**
     * Stays 0 until the first insets arrive, so the view is flat before then.
     */
    private int statusBarHeight;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // A layout is requested only on a change; for example, a 63 px top inset arriving
            // twice gives one requestLayout.
            if (bars.top != statusBarHeight) {
                statusBarHeight = bars.top;
                requestLayout();
            }
            return insets;
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores heightMeasureSpec and is the cached inset, while width follows the
        // parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
    }
}
