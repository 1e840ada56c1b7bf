/*
 * Forwards JSON reading, writing and toString to a delegate converter that is assigned after
 * construction, so a converter can be handed out before the one it depends on is built. The type,
 * name and qualifier fields only record what it was created for. Until delegate is set, fromJson
 * and toJson throw IllegalStateException.
 */
package unnamed;

import java.lang.reflect.Type;

// Stand-in adapter that forwards to the real one once it has been set.
public final class DeferredJsonAdapter extends JsonConverter {
    public JsonConverter delegate;
    public final String name;
    public final Type type;
    public final Object qualifier;
    @Override
    public final Object fromJson(JsonIntReader reader) {
        // The field is read once into a local, so the null check and the call always use the same
        // reference even if delegate is reassigned in between.
        JsonConverter jsonConverter = delegate;
        if (jsonConverter == null) {
            throw new IllegalStateException("JsonAdapter isn't ready");
        }
        return jsonConverter.fromJson(reader);
    }

    @Override
    public final void toJson(JsonOutput writer, Object obj) {
        JsonConverter jsonConverter = delegate;
        if (jsonConverter == null) {
            throw new IllegalStateException("JsonAdapter isn't ready");
        }
        jsonConverter.toJson(writer, obj);
    }

    @Override
    public final String toString() {
        JsonConverter jsonConverter = delegate;
        if (jsonConverter != null) {
            return jsonConverter.toString();
        }
        // While no delegate is set, the superclass's text is used instead.
        return super.toString();
    }

    public DeferredJsonAdapter(Type type, String str, Object obj) {
        this.type = type;
        this.name = str;
        this.qualifier = obj;
    }
}
