/*
 * A ResponseBody over an already-open buffered source, with a fixed length and an optional media
 * type string.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RawResponseBody extends ResponseBody {

    public final String mediaType;
    public final long length;
    public final BufferedSource bodySource;

    public RawResponseBody(String mediaType, long length, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        String str = this.mediaType;
        // The string is parsed on every call; a null string gives a null content type.
        return str == null ? null : MediaType.Companion.parse(str);
    }

    @Override
    public final BufferedSource source() {
        // Returns the same source object on every call.
        return this.bodySource;
    }
}
