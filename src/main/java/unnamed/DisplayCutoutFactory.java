/*
 * Creates a DisplayCutout from safe insets plus one bounding rectangle per side, in left, top,
 * right, bottom order.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutFactory {

    public static DisplayCutout createDisplayCutout(Insets insets, Rect left, Rect top, Rect right, Rect bottom) {
        return new DisplayCutout(insets, left, top, right, bottom);
    }
}
