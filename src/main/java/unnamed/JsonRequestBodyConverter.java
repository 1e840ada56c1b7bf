/*
 * Turns a value into an HTTP request body by writing it as JSON through the given Moshi adapter
 * into an in-memory okio buffer, then wrapping the bytes with a UTF-8 JSON media type.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter implements RequestConverter {

    /** MediaType for JSON requests */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter serializer;

    public JsonRequestBodyConverter(JsonAdapter serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        serializer.toJson(writer, value);
        // readByteString drains the buffer into an immutable copy.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
