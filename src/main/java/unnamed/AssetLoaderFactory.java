/*
 * Hands out AssetUriLoader instances over the given AssetManager and passes itself to them as the
 * asset source. teardown does nothing because nothing is held open.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory, AssetSource {
    public final int variant;
    public final AssetManager assetManager;

    public AssetLoaderFactory(AssetManager assetManager, int variant) {
        this.variant = variant;
        this.assetManager = assetManager;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ResourceDecoder2 build(DecoderRegistry multiModelLoaderFactory) {
        // Both variant 0 and every other value build the same loader.
        switch (this.variant) {
            case 0:
                return new AssetUriLoader(this.assetManager, this);
            default:
                return new AssetUriLoader(this.assetManager, this);
        }
    }
}
