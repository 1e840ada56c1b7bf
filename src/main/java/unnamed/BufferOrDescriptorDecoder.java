/*
 * Adapts one ImageDownsampler to two source types picked by kind. Kind 0 decodes a ByteBuffer, and
 * any other kind decodes a ParcelFileDescriptor. Each source is wrapped in an ImageReaderSource
 * built from the downsampler's array pool and parsers, then decoded with NO_CALLBACKS.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferOrDescriptorDecoder implements ResourceDecoder {

    /**
     * 0 selects the buffer path in both methods; every other value selects the descriptor path.
     */
    public final int kind;

    public final ImageDownsampler decoder;

    public BufferOrDescriptorDecoder(final ImageDownsampler decoder, final int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public boolean canDecode(Object source, Options options) {
        // Buffers are accepted unconditionally; only descriptors go through the checks below.
        if(kind == 0) {
	    return true;
	}
	else {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
            // For any other manufacturer the condition short-circuits, so getStatSize is only
            // consulted on the two listed ones, with a limit of 536,870,912 bytes.
            String manufacturer = Build.MANUFACTURER;
            // large descriptors are skipped on HUAWEI and HONOR devices
            if ((!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer))
                    || descriptor.getStatSize() <= 512 * 1024 * 1024L) {
                // Even a descriptor that passes is refused when Build.FINGERPRINT is exactly
                // "robolectric".
                return !"robolectric".equals(Build.FINGERPRINT);
            }
            return false;
	}
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        if(kind == 0) {
	    return decoder.decode(new ImageReaderSource(decoder.arrayPool, (ByteBuffer)source, decoder.parsers), width, height, options, ImageDownsampler.NO_CALLBACKS);
	}
	else {
            // The descriptor overload of ImageReaderSource takes parsers before the array pool,
            // the reverse of the buffer overload.
            return decoder.decode(new ImageReaderSource((ParcelFileDescriptor)source, decoder.parsers, decoder.arrayPool), width, height, options, ImageDownsampler.NO_CALLBACKS);
	}
    }
}
