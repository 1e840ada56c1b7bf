/*
 * Covers several loader kinds in one factory class, chosen by the integer given at construction.
 * createLoader either looks up a decoder for the needed model and data types in the passed
 * DecoderRegistry and wraps it, or returns a loader that needs no lookup. Kinds 3 to 5 resolve Uri
 * decoders for asset file descriptors, parcel file descriptors and streams. Kinds 6 and 7 resolve
 * a UrlModel-to-InputStream decoder, and kinds 0 and 1 wrap a MultiModeCodec that refers back to
 * this factory. onClose releases nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactory2 implements LoaderFactory {

    public final int kind;

    public LoaderFactory2(int n) {
        this.kind = n;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final ResourceDecoder2 createLoader(DecoderRegistry multiModeCodec) {
        // Each call performs a fresh registry lookup, so the loader reflects the decoders
        // registered at that moment.
        switch (this.kind) {
            case 7: {
                return new RegistryLoader(multiModeCodec.getDecoder(
                        UrlModel.class,
                        InputStream.class
                ), 1);
            }
            case 6: {
                return new StreamLoader(multiModeCodec.getDecoder(
                        UrlModel.class,
                        InputStream.class
                ));
            }
            // Any kind outside 0 to 7 lands here. Where the default label sits among the cases
            // does not affect matching.
            default: {
                return new EmptyLoader(2);
            }
            case 5: {
                return new RegistryLoader(multiModeCodec.getDecoder(
                        Uri.class,
                        InputStream.class
                ), 0);
            }
            case 4: {
                return new RegistryLoader(multiModeCodec.getDecoder(
                        Uri.class,
                        ParcelFileDescriptor.class
                ), 0);
            }
            case 3: {
                return new RegistryLoader(multiModeCodec.getDecoder(
                        Uri.class,
                        AssetFileDescriptor.class
                ), 0);
            }
            case 2: {
                return new EmptyLoader(0);
            }
            case 1: {
                // Kinds 1 and 0 differ only in the MultiModeCodec mode, 5 versus 4, and in both
                // the codec holds this factory.
                return new LoaderWrapper(
                        0,
                        new MultiModeCodec(5, this)
                );
            }
            case 0: {
                return new LoaderWrapper(
                        0,
                        new MultiModeCodec(4, this)
                );
            }
        }
    }
}
