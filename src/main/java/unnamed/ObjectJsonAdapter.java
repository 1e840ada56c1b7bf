/*
 * A Moshi adapter for values whose declared type is Object. Reading dispatches on the next token
 * to one of five adapters fetched once in the constructor, and skips null tokens. Writing picks an
 * adapter by the runtime class, widening maps and collections to their interface type so that
 * Moshi can find an adapter for them.
 */
package unnamed;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectJsonAdapter extends JsonAdapter {

    public final Moshi moshi;
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        super();
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class);
        this.mapAdapter = moshi.adapter(Map.class);
        this.stringAdapter = moshi.adapter(String.class);
        this.doubleAdapter = moshi.adapter(Double.class);
        this.booleanAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // ArgumentHolder.typeIndex maps the peeked token to a case number. Only cases 0, 2, 5, 6,
        // 7 and 8 are handled, with case 8 consuming the token and returning null; any other case
        // raises IllegalStateException naming the token and the reader path.
        switch (ArgumentHolder.typeIndex(reader.peek())) {
            case 0:
                return listAdapter.fromJson(reader);
            case 2:
                return mapAdapter.fromJson(reader);
            case 5:
                return stringAdapter.fromJson(reader);
            case 6:
                return doubleAdapter.fromJson(reader);
            case 7:
                return booleanAdapter.fromJson(reader);
            case 8:
                reader.skipValue();
                return null;
            default:
                throw new IllegalStateException("Expected a value but was " + MessageFormatter.describe(reader.peek()) + " at path " + reader.getPath());
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Class klass = value.getClass();
        // A bare Object instance has no fields, so it is written as an empty JSON object.
        if (klass == Object.class) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        // Serialize maps and collections through their generic interface adapter.
        Class map = Map.class;
        // For example, a HashMap is looked up as Map and an ArrayList as Collection; any other
        // class keeps its own runtime type.
        if (!Map.class.isAssignableFrom(klass)) {
            map = Collection.class;
            if (Collection.class.isAssignableFrom(klass)) {
                klass = map;
            }
        } else {
            klass = map;
        }
        Set annotations = Util.NO_ANNOTATIONS;
        // The adapter is looked up on each call because the class can differ from one value to the
        // next.
        moshi.adapter(klass, annotations, null).toJson(writer, value);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
