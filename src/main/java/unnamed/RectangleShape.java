/*
 * Describes an animated shape in one of two forms, marked by kind, and builds its drawing content
 * on demand. create returns a RoundedRectContent for kind 0 and an AlternateShapeContent for any
 * other kind, each given the drawable, the layer and this model. The two constructors differ in
 * parameter types and order. size is typed Object because it holds an AnimatedPoint in one form
 * and an AnimatedTransform in the other.
 */
package unnamed;

public final class RectangleShape implements FlowFactory {

    public final int kind;

    public final AnimatedValue position;
    /**
     * Holds an AnimatedPoint for kind 0 and an AnimatedTransform for kind 1, so readers must cast
     * it according to kind.
     */
    public final Object size;
    public final AnimatedFloat fillBrush;
    public final boolean isFilled;
    public final String name;

    public RectangleShape(
            final String name,
            final AnimatedValue position,
            final AnimatedPoint size,
            final AnimatedFloat fillBrush,
            final boolean isFilled
    ) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.fillBrush = fillBrush;
        this.isFilled = isFilled;
    }

    public RectangleShape(
            final String name,
            final AnimatedFloat fillBrush,
            final AnimatedFloat position,
            final AnimatedTransform size,
            final boolean isFilled
    ) {
        this.kind = 1;
        this.name = name;
        this.fillBrush = fillBrush;
        // The AnimatedFloat argument is stored in the position field, so for kind 1 position holds
        // that value.
        this.position = position;
        this.size = size;
        this.isFilled = isFilled;
    }

    @Override
    public final String toString() {
        // Only kind 0 gets the descriptive form, RectangleShape{position=..., size=...}; kind 1
        // falls back to Object.toString.
        switch (this.kind) {
            default:
                break;
            case 0:
                final StringBuilder sb = new StringBuilder();
                sb.append("RectangleShape{position=");
                sb.append(this.position);
                sb.append(", size=");
                // The cast succeeds here only because kind 0 stores an AnimatedPoint in size.
                final AnimatedValue p0 = (AnimatedValue) this.size;
                sb.append(p0);
                sb.append("}");
                return sb.toString();
        }
        return super.toString();
    }

    @Override
    public final ContentModel create(
            final LottieDrawable lottieDrawable,
            final DrawableContext drawableContext,
            final BaseLayer baseLayer
    ) {
        switch (this.kind) {
            default:
                return new AlternateShapeContent(
                        lottieDrawable,
                        baseLayer,
                        this
                );
            case 0:
                return new RoundedRectContent(
                        lottieDrawable,
                        baseLayer,
                        this
                );
        }
    }
}
