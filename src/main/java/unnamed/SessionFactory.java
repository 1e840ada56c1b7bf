/*
 * Builds a SessionContent for a Lottie drawable and layer, passing the factory itself so the
 * content can reach the animatable size provider kept in delegate.
 */
package unnamed;

public final class SessionFactory implements FlowFactory {
    public final AnimatableProvider delegate;

    public SessionFactory(String name, AnimatableSizeProvider animatableSizeProvider) {
        this.delegate = animatableSizeProvider;
    }

    @Override // unnamed.FlowFactory
    public final ContentModel create(LottieDrawable lottieDrawable, DrawableContext drawableContext, BaseLayer baseLayer) {
        return new SessionContent(lottieDrawable, baseLayer, this);
    }
}
