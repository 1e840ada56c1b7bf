/*
 * Describes a named group of shapes with an enabled flag; create builds the ShapeGroupContent for
 * it, passing this group along with the drawable, context and layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements FlowFactory {
    public final String name;
    public final List shapes;
    public final boolean enabled;

    public ShapeGroup(String name, boolean enabled, List list) {
        this.name = name;
        this.shapes = list;
        this.enabled = enabled;
    }

    @Override
    public final ContentModel create(LottieDrawable lottieDrawable, DrawableContext drawableContext, BaseLayer baseLayer) {
        return new ShapeGroupContent(lottieDrawable, baseLayer, this, drawableContext);
    }

    @Override
    public final String toString() {
        // Prints the shape list through its array form, for example ShapeGroup{name='g' Shapes:
        // [a, b]}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
