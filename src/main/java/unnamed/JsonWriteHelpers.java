package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * The write step generated adapters share: a long property's value, then the next property's name.
 */
public final class JsonWriteHelpers {

    private JsonWriteHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void writeLongThenName(long value, JsonAdapter adapter, JsonWriter writer, String nextName)
            throws IOException {
        adapter.toJson(writer, Long.valueOf(value));
        writer.name(nextName);
    }
}
