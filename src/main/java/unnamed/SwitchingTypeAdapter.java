/*
 * Gson TypeAdapter that acts as one of four adapters, fixed by kind at construction: 0 reads and
 * writes a collection as a JSON array, 1 converts between Date and Timestamp through a delegate
 * adapter, 2 forwards to a held adapter and checks the read value's class, and 3 maps enum
 * constants to and from strings. The two Object fields change meaning with kind, so every read and
 * write casts them to what that kind stored.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class SwitchingTypeAdapter extends TypeAdapter {
    public final int kind;
    public final Object delegate;
    public final Object constructor;

    /**
     * Builds kind 0: elements pass through a RuntimeTypeWrapperAdapter around the given element
     * adapter, and the ObjectConstructor makes the empty collection to fill.
     */
    public SwitchingTypeAdapter(Gson gson, Type type, TypeAdapter typeAdapter, ObjectConstructor objectConstructor) {
        this.kind = 0;
        this.delegate = new RuntimeTypeWrapperAdapter(gson, typeAdapter, type);
        this.constructor = objectConstructor;
    }

    @Override
    public final Object read(JsonInputReader jsonInputReader) throws IOException {
        int kind = this.kind;
        Object delegate = this.delegate;
        Object constructor = this.constructor;
        Object result = null;
        switch (kind) {
            case 0:
                // Any token other than the one peek reports as 9 is expected to open an array; a
                // new collection gets one delegate-read element per array entry.
                if (jsonInputReader.peek() != 9) {
                    Collection collection = (Collection) ((ObjectConstructor) constructor).construct();
                    jsonInputReader.beginArray();
                    while (jsonInputReader.hasNext()) {
                        collection.add(((TypeAdapter) delegate).read(jsonInputReader));
                    }
                    jsonInputReader.endArray();
                    result = collection;
                    return result;
                }
                // When peek returns 9 the value is consumed with nextNull and null comes back
                // instead of a collection.
                jsonInputReader.nextNull();
                return null;
            case 1:
                // A null Date stays null; otherwise the millisecond time is copied, so a Date at
                // 1000 ms becomes a Timestamp at 1000 ms.
                Date date = (Date) ((TypeAdapter) delegate).read(jsonInputReader);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            case 2:
                Object read = ((TypeAdapterHolder) constructor).adapter.read(jsonInputReader);
                if (read != null) {
                    Class cls = (Class) delegate;
                    // Rejects a non-null value that is not an instance of the expected class,
                    // naming both classes; null passes through unchecked.
                    if (!cls.isInstance(read)) {
                        throw new JsonSyntaxException("Expected a " + cls.getName() + " but was " + read.getClass().getName());
                    }
                }
                return read;
            default:
                if (jsonInputReader.peek() == 9) {
                    jsonInputReader.nextNull();
                    return null;
                }
                // A string with no entry in the map gives null rather than an error.
                return (Enum) ((Map) delegate).get(jsonInputReader.nextString());
        }
    }

    /**
     * Used for kinds 1 and 2; for kind 2 the factory has to be a TypeAdapterHolder, since read and
     * write cast it to one.
     */
    public SwitchingTypeAdapter(TypeAdapterFactory typeAdapterFactory, Object obj, int i) {
        this.kind = i;
        this.constructor = typeAdapterFactory;
        this.delegate = obj;
    }

    /**
     * Builds kind 3 by scanning the enum's constants in declaration order; an EnumLabel replaces
     * the constant's name as its JSON string and adds alternate strings accepted on read only.
     * Example: a constant RED labelled red with alternate r gives read keys r and red and writes
     * as red, and the string RED then no longer maps. A later put with the same key replaces the
     * earlier constant.
     */
    public SwitchingTypeAdapter(Class cls) {
        this.kind = 3;
        this.delegate = new HashMap();
        this.constructor = new HashMap();
        try {
            for (Enum constant : (Enum[]) cls.getEnumConstants()) {
                String name = constant.name();
                EnumLabel enumLabel = (EnumLabel) cls.getField(name).getAnnotation(EnumLabel.class);
                if (enumLabel != null) {
                    name = enumLabel.value();
                    for (String alternate : enumLabel.alternate()) {
                        ((Map) this.delegate).put(alternate, constant);
                    }
                }
                ((Map) this.delegate).put(name, constant);
                ((Map) this.constructor).put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void write(JsonOutputWriter jsonOutputWriter, Object obj) throws IOException {
        int kind = this.kind;
        Object constructor = this.constructor;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                Collection collection = (Collection) obj;
                // A null collection is written as a JSON null, matching what read accepts.
                if (collection == null) {
                    jsonOutputWriter.nullValue();
                    return;
                }
                jsonOutputWriter.beginArray();
                for (Object element : collection) {
                    ((TypeAdapter) delegate).write(jsonOutputWriter, element);
                }
                jsonOutputWriter.endArray();
                return;
            case 1:
                Timestamp timestamp = (Timestamp) obj;
                ((TypeAdapter) delegate).write(jsonOutputWriter, timestamp);
                return;
            case 2:
                ((TypeAdapterHolder) constructor).adapter.write(jsonOutputWriter, obj);
                return;
            default:
                Enum value = (Enum) obj;
                // Writes the constant's chosen string, the label where one exists, or a JSON null
                // for a null constant.
                jsonOutputWriter.value(value == null ? null : (String) ((Map) constructor).get(value));
                return;
        }
    }
}
