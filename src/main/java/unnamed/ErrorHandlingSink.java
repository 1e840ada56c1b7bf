/*
 * Wraps an okio Sink so that the first IOException from write, flush or close is handed to onError
 * instead of thrown; after that the sink goes silent.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
    public final Function1 onError;
    public boolean hasErrored;

    public ErrorHandlingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.hasErrored) {
            // Bytes are still consumed from source, so the caller's buffer drains as it would
            // after a normal write.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                // The flag is set before the callback runs, so later calls skip the delegate even
                // if onError itself throws.
                this.hasErrored = true;
                onError.invoke(e);
            }
        }
    }

    @Override
    public final void flush() {
        if (hasErrored) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        if (hasErrored) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrored = true;
            onError.invoke(e);
        }
    }
}
