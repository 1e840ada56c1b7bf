package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter implements RequestConverter {

    /** MediaType for JSON requests */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonConverter serializer;

    public JsonRequestBodyConverter(JsonConverter serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        JsonBufferWriter writer = new JsonBufferWriter(buffer);
        serializer.write(writer, value);
        // The whole value is serialized into memory first, so a failing serializer throws before
        // any RequestBody exists.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
