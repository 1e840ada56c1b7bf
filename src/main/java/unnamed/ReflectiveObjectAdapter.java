/*
 * Gson type adapter that builds an object from a JSON object, and writes it back, by reflection
 * over a map from names to bound fields. Reading constructs the instance first and then sets each
 * known, deserializable field through that field's own adapter. Writing emits each serializable
 * field under its name, in the map's iteration order.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveObjectAdapter extends TypeAdapter {
    public final ObjectConstructor constructorConstructor;
    public final Map boundFields;

    public ReflectiveObjectAdapter(ObjectConstructor objectConstructor, LinkedHashMap linkedHashMap) {
        this.constructorConstructor = objectConstructor;
        this.boundFields = linkedHashMap;
    }

    @Override
    public final Object read(JsonInputReader jsonReader) throws MalformedURLException, UnknownHostException, JsonStreamException {
        // When peek returns 9, the token is consumed with nextNull and null is returned without
        // constructing anything.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        Object construct = this.constructorConstructor.construct();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                BoundFieldInfo boundFieldInfo = (BoundFieldInfo) this.boundFields.get(jsonReader.nextName());
                // Names with no bound field, or whose field is not deserialized, have their value
                // skipped so the reader stays in step. A repeated name sets the field again, so
                // the last value wins.
                if (boundFieldInfo == null || !boundFieldInfo.deserialized) {
                    jsonReader.skipValue();
                } else {
                    Object read = boundFieldInfo.typeAdapter.read(jsonReader);
                    // A null result is stored unless the field is marked optional. In that case
                    // the value left by construction stays.
                    if (read != null || !boundFieldInfo.optional) {
                        boundFieldInfo.field.set(construct, read);
                    }
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        }
        // endObject sits outside the try, so an IllegalStateException thrown here propagates
        // unwrapped.
        jsonReader.endObject();
        return construct;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as a JSON null, not as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        try {
            Iterator it = this.boundFields.values().iterator();
            while (it.hasNext()) {
                BoundFieldInfo boundFieldInfo = (BoundFieldInfo) it.next();
                Field field = boundFieldInfo.field;
                // Skips fields that are not serialized or that refer back to the object itself
                if (boundFieldInfo.serialized && field.get(obj) != obj) {
                    jsonWriter.name(boundFieldInfo.name);
                    Object obj4 = field.get(obj);
                    boolean z = boundFieldInfo.fixedType;
                    TypeAdapter typeAdapter = boundFieldInfo.typeAdapter;
                    // Without a fixed type, a new RuntimeTypeWrapperAdapter is built for each
                    // field written, from the field's Gson, its adapter and its declared type.
                    if (!z) {
                        typeAdapter = new RuntimeTypeWrapperAdapter(boundFieldInfo.gson, typeAdapter, boundFieldInfo.typeToken.type);
                    }
                    typeAdapter.write(jsonWriter, obj4);
                }
            }
            jsonWriter.endObject();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
