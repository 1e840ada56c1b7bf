/*
 * Moshi adapter that handles JSON null itself, reading or writing a null, and hands every other
 * value to the delegate adapter.
 */
package unnamed;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/** Converts null to null and passes non-null to the delegate. */
public final class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // a NULL token marks a JSON null
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the token so the reader has moved past it before null is returned.
            reader.nextNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        // Names the wrapper after the delegate, giving text such as X.nullSafe() for a delegate
        // shown as X.
        return delegate + ".nullSafe()";
    }
}
