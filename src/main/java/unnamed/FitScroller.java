/*
 * Smooth scroller that centers the target view in the visible area and sets scroll speed from
 * screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FitScroller extends LinearSmoothScroller
{

    public FitScroller(Context context)
    {
        super(context);
    }

    // Scrolls so that the view's center lines up with the box's center
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference)
    {
        // Example: box 0..1000 has center 500 and view 800..1000 has center 900, so the result is
        // -400. Integer halving drops odd remainders, and snapPreference plays no part.
        int size = boxEnd - boxStart;
        int boxCenter = boxStart + (size / 2);
        int halfMeasure = (viewEnd - viewStart) / 2;
        int viewCenter = viewStart + halfMeasure;
        return boxCenter - viewCenter;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
    {
        // Milliseconds per pixel: at 480 dpi this is 150/480 = 0.3125.
        return 150.0F / (float)displayMetrics.densityDpi;
    }
}
