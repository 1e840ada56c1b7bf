/*
 * Single-method factory building a ContentModel from a drawable, context and layer.
 */
package unnamed;

public interface FlowFactory {

    ContentModel create(LottieDrawable drawable, DrawableContext context, BaseLayer layer);
}
