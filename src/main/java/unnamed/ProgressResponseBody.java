/*
 * Wraps an OkHttp ResponseBody so its bytes are read through an ExceptionCatchingSource, while
 * content type, length and close go straight to the original body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody original;
    public final BufferedSource bufferedSource;
    public IOException failure;

    public ProgressResponseBody(ResponseBody original) {
        this.original = original;
        // The buffered source is built once, so every source() call returns the same instance and
        // reading continues where it last stopped.
        bufferedSource = Okio.buffer(new ExceptionCatchingSource(this, original.source()));
    }

    @Override
    public MediaType contentType() {
        return original.contentType();
    }

    @Override
    public long contentLength() {
        return original.contentLength();
    }

    @Override
    public BufferedSource source() {
        return bufferedSource;
    }

    @Override
    public void close() {
        original.close();
    }

}
