/*
 * Builds a ResourceIdLoader over the held Resources, with alg picking its delegate. 0 takes the
 * registry's Uri-to-AssetFileDescriptor decoder, 1 takes its Uri-to-InputStream decoder, and any
 * other value takes FallbackLoader.INSTANCE.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements LoaderFactory {
    public final int alg;
    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources, int i) {
        this.alg = i;
        this.resources = resources;
    }

    @Override
    public final ResourceDecoder2 create(DecoderRegistry registry) {
        switch (this.alg) {
            case 0:
                return new ResourceIdLoader(this.resources, registry.getDecoder(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceIdLoader(this.resources, registry.getDecoder(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(this.resources, FallbackLoader.INSTANCE);
        }
    }

    /**
     * Nothing is held beyond the Resources, so there is nothing to release.
     */
    @Override
    public final void teardown() {
    }
}
