/*
 * A ResourceDecoder with three behaviours chosen by kind; the untyped delegate and resources
 * fields are cast to types that depend on kind. Kind 0 wraps another decoder and turns its result
 * into a BitmapResource tied to Resources. Kind 1 decodes android.resource Uris through a
 * UriDecoder and converts the drawable using a BitmapPool. Any other kind decodes an InputStream
 * through a Downsampler, borrowing a buffered stream from a shared pool and returning it
 * afterwards.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ImageDecoderDelegate implements ResourceDecoder {
    public final int kind;
    public final Object delegate;

    public final Object resources;

    /**
     * Each kind casts delegate, resources and the data argument to its own types, so a kind paired
     * with the wrong objects fails with ClassCastException on first use.
     */
    public ImageDecoderDelegate(int kind, Object delegate, Object resources) {
        this.kind = kind;
        this.delegate = delegate;
        this.resources = resources;
    }

    /**
     * A shortcut for kind 0: results of the inner decoder are wrapped with these Resources.
     */
    public ImageDecoderDelegate(Resources resources, ResourceDecoder delegate) {
        this.kind = 0;
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override // unnamed.ResourceDecoder
    public final boolean canDecode(Object data, Options options) throws IOException {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            // Kind 0 accepts exactly the data its wrapped decoder accepts.
            case 0: 
                return ((ResourceDecoder) delegate).canDecode(data, options);
            // Kind 1 breaks out to the scheme check below, so only Uris whose scheme is
            // android.resource are accepted.
            case 1: break;
            default:
                // Stream mode accepts every input; getClass on the delegate throws only if the
                // delegate is null.
                InputStream inputStream = (InputStream) data;
                ((Downsampler) delegate).getClass();
                return true;
        }
        return "android.resource".equals(((Uri) data).getScheme());
    }

    @Override // unnamed.ResourceDecoder
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        int kind = this.kind;
        BitmapResource noResult = null;
        switch (kind) {
            case 0 :
                Resource resource = ((ResourceDecoder) this.delegate).decode(data, width, height, options);
                // A null result from the inner decoder is passed on as null instead of being
                // wrapped.
                if (resource == null) {
                    return noResult;
                }
                return new BitmapResource((Resources) this.resources, resource);
            case 1:
                Uri uri = (Uri) data;
                Object uriDecoder = this.delegate;
                Resource uriResource = ((UriDecoder) uriDecoder).decodeUri(uri, options);
                if (uriResource == null) {
                    return noResult;
                }
                // The Uri result is cast to DrawableResource, and its drawable is converted to a
                // bitmap resource at the requested width and height using the pool held in
                // resources.
                Drawable drawable = (Drawable) ((DrawableResource) uriResource).get();
                Object bitmapPool = this.resources;
                BitmapResource toBitmapResource = ListUtilsKt.toBitmapResource((BitmapPool) bitmapPool, drawable, width, height);
                return toBitmapResource;
            default:
                InputStream inputStream = (InputStream) data;
                RewindableStream rewindableStream;
                int reset;
                // A stream that is already rewindable is reused as is. Otherwise it is wrapped
                // with the byte array pool, and reset = 1 records that this call owns the wrapper
                // and must release it.
                if (inputStream instanceof RewindableStream) {
                    rewindableStream = (RewindableStream) inputStream;
                    reset = 0;
                } else {
                    rewindableStream = new RewindableStream(inputStream, (ByteArrayPool) this.resources);
                    reset = 1;
                }

                // Buffered streams are recycled through one static queue shared by every instance,
                // so poll and offer both lock it. An empty queue yields null and a fresh stream is
                // made.
                ArrayDeque poolQueue = RecyclableBufferedInputStream.pool;
                RecyclableBufferedInputStream pooled;
                synchronized (poolQueue) {
                    pooled = (RecyclableBufferedInputStream) poolQueue.poll();
                }
                RecyclableBufferedInputStream bufferedStream = pooled == null ? new RecyclableBufferedInputStream() : pooled;

                bufferedStream.stream = rewindableStream;
                ExceptionCatchingInputStream exceptionCatchingInputStream = new ExceptionCatchingInputStream(bufferedStream);
                // Both streams are handed to the Downsampler as callbacks, together with the
                // ParserReader built from the downsampler's pool and parsers.
                FieldList callbacks = new FieldList(11, rewindableStream, bufferedStream);
                try {
                    return ((Downsampler) this.delegate).decode(new ParserReader(((Downsampler) this.delegate).byteArrayPool, exceptionCatchingInputStream, ((Downsampler) this.delegate).parsers), width, height, options, callbacks);
                } finally {
                    // Whether decode returns or throws, the buffer's exception and stream fields
                    // are cleared before it goes back to the queue, so the next user starts clean.
                    // The rewindable wrapper is released only when this call created it.
                    bufferedStream.exception = null;
                    bufferedStream.stream = null;
                    synchronized (poolQueue) {
                        poolQueue.offer(bufferedStream);
                    }
                    if (reset != 0) {
                        rewindableStream.release();
                    }
                }
        }
    }
}
