/*
 * Image decoder for animated pictures, whose kind chooses the source form: 0 takes a ByteBuffer
 * and any other value an InputStream. handles reads the image type with the parsers held by the
 * downsampler. It accepts animated WebP on any API level and animated AVIF only from API 31.
 * decode wraps the source in an ImageDecoder.Source and passes it, with the target size and
 * options, to one shared decode routine.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamOrBufferImageDecoder implements ImageResourceDecoder {
   public final int kind;
   public final FieldList downsampler;

   public StreamOrBufferImageDecoder(FieldList downsampler, int kind) {
      this.kind = kind;
      this.downsampler = downsampler;
   }

   @Override
   public boolean handles(Object source, DecodeOptions options) throws IOException {
      FieldList downsampler = this.downsampler;
      ImageHeaderParser.ImageType type;
      if (this.kind != 0) {
         type = Util.getStreamImageType((BytePool) downsampler.arrayPool, (InputStream) source, (List) downsampler.parsers);
      } else {
         type = Util.getBufferImageType((List) downsampler.parsers, (ByteBuffer) source);
      }

      // Example: an ANIMATED_AVIF source is handled on API 31 but rejected on API 30, while still
      // and other types are always rejected.
      return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
   }

   @Override
   public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      ImageDecoder.Source decoderSource;
      if (this.kind != 0) {
         // The stream is first read through FileBuffers.readStream, and its result becomes the
         // decoder source.
         decoderSource = ImageDecoder.createSource(FileBuffers.readStream((InputStream) source));
         return FieldList.decodeSource(decoderSource, width, height, options);
      } else {
         decoderSource = ImageDecoder.createSource((ByteBuffer) source);
         return FieldList.decodeSource(decoderSource, width, height, options);
      }
   }
}
