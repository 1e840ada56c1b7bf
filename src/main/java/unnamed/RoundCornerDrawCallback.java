/*
 * Canvas callback bound to a RoundKornerFrameLayout. When invoked with a Canvas, it passes the
 * layout and the canvas to one of the layout's two static helpers, chosen by the draw mode fixed
 * at construction, and returns Unit.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.graphics.Canvas;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;

import kotlin.jvm.functions.Function1;

public final class RoundCornerDrawCallback extends Lambda implements Function1 {
    public final int drawMode;
    public final RoundKornerFrameLayout layout;

    public RoundCornerDrawCallback(RoundKornerFrameLayout roundKornerFrameLayout, int i2) {
        super(1);
        this.drawMode = i2;
        this.layout = roundKornerFrameLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i2 = this.drawMode;
        // Both branches of the outer switch do the same work and switch on drawMode again. So mode
        // 0 always calls a, and any other mode, such as 1 or -1, calls b.
        switch (i2) {
            case 0:
                // The argument must be a Canvas. Anything else fails here with ClassCastException.
                Canvas canvas = (Canvas) obj;
                int i3 = this.drawMode;
                RoundKornerFrameLayout roundKornerFrameLayout2 = this.layout;
                switch (i3) {
                    case 0:
                        RoundKornerFrameLayout.a(roundKornerFrameLayout2, canvas);
                        break;
                    default:
                        RoundKornerFrameLayout.b(roundKornerFrameLayout2, canvas);
                        break;
                }
                return unitValue;
            default:
                Canvas canvas2 = (Canvas) obj;
                int i22 = this.drawMode;
                RoundKornerFrameLayout roundKornerFrameLayout22 = this.layout;
                switch (i22) {
                    case 0:
                        RoundKornerFrameLayout.a(roundKornerFrameLayout22, canvas2);
                        break;
                    default:
                        RoundKornerFrameLayout.b(roundKornerFrameLayout22, canvas2);
                        break;
                }
                return unitValue;
        }
    }
}
