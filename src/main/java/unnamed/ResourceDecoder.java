/*
 * Decoder contract: canDecode says whether data is supported under the given options, and decode
 * builds a Resource at the requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object data, Options options) throws IOException;

    Resource decode(Object data, int width, int height, Options options) throws IOException;
}
