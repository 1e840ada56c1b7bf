/*
 * Converts UserData to and from a JSON object with the members id, name, avatarImageUrl,
 * accountSource and likes. Writing reads each value through UserData's getters and emits all five
 * members. Reading fills local variables and uses a bit mask to record which of the two
 * defaultable parameters, avatarImageUrl and likes, were present. If both were present it calls
 * the public constructor; otherwise it hands the mask to a defaults constructor found by
 * reflection. That constructor is cached on the adapter after the first lookup.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;


/**
 * Adapter for {@link UserData}.
 */
public final class UserDataJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Obtained exactly like stringAdapter, but fromJson applies no null check to what it returns,
     * so avatarImageUrl may end up null.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * Shared by accountSource and likes; it returns values boxed as Integer.
     */
    public final JsonAdapter intAdapter;
    public final JsonReader.Options fieldOptions;

    public UserDataJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("id", "name",
                "avatarImageUrl", "accountSource", "likes");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "avatarImageUrl");
        this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "accountSource");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        UserData value$ = (UserData) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value$.getId());
        writer.name("name");
        stringAdapter.toJson(writer, value$.getName());
        writer.name("avatarImageUrl");
        nullableStringAdapter.toJson(writer, value$.getAvatarImageUrl());
        writer.name("accountSource");
        intAdapter.toJson(writer, value$.getAccountSource());
        writer.name("likes");
        intAdapter.toJson(writer, value$.getLikes());

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Starts at 0 rather than null because it goes into the argument array even when the key
        // is absent, and reflection cannot pass null to a primitive int parameter.
        Integer likes = 0;

        // All 32 bits start set, and a bit is cleared when its parameter's key is read: bit 2
        // (0x4) for avatarImageUrl and bit 4 (0x10) for likes, matching their positions in the
        // constructor.
        int mask0 = -1;
        String id = null;
        String name = null;
        String avatarImageUrl = null;
        Integer accountSource = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    id = (String) stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    avatarImageUrl = (String) nullableStringAdapter.fromJson(reader);
                    // Cleared even when the value is null, since null here is an accepted value,
                    // not an absence.
                    mask0 = mask0 & ~0x00000004;
                    break;
                case 3:
                    accountSource = (Integer) intAdapter.fromJson(reader);
                    if (accountSource == null) {
                        throw Util.unexpectedNull("accountSource", "accountSource",
                                reader);
                    }
                    break;
                case 4:
                    likes = (Integer) intAdapter.fromJson(reader);
                    if (likes == null) {
                        throw Util.unexpectedNull("likes", "likes", reader);
                    }
                    mask0 = mask0 & ~0x00000010;
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // 0xffffffeb is -1 with only 0x4 and 0x10 cleared, meaning both defaultable keys were
        // present. An object with id, name, accountSource and likes but no avatarImageUrl leaves
        // mask0 at 0xffffffef and takes the reflective path.
        if (mask0 == 0xffffffeb) {
            // All parameters with defaults are set, invoke the constructor directly
            if (id == null) throw Util.missingProperty("id", "id", reader);
            // Required keys are checked on both branches because the mask tracks only the
            // defaultable ones.
            if (name == null) throw Util.missingProperty("name", "name", reader);
            if (accountSource == null) throw Util.missingProperty("accountSource", "accountSource", reader);
            return new UserData(id, name, avatarImageUrl, accountSource, likes);
        } else {
            try {
                // Reflectively invoke the synthetic defaults constructor
                Constructor<UserData> localConstructor = this.cachedConstructor;
                // The lookup runs once and its result is kept; the field is volatile, so other
                // threads see the stored constructor, and a race at worst repeats the lookup.
                if (localConstructor == null) {
                    // The five property types followed by an int mask and the marker type; the
                    // last two select the defaults constructor rather than the public one.
                    localConstructor = this.cachedConstructor = UserData.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, int.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                }
                // Seven slots: the five property values, the mask, and null for the marker
                // parameter.
                Object[] objectArray = new Object[7];
                if (id == null) throw Util.missingProperty("id", "id", reader);
                objectArray[0] = id;
                if (name == null) throw Util.missingProperty("name", "name", reader);
                objectArray[1] = name;
                objectArray[2] = avatarImageUrl;
                if (accountSource == null) throw Util.missingProperty("accountSource", "accountSource", reader);
                objectArray[3] = accountSource;
                objectArray[4] = likes;
                // Each bit still set marks an absent key whose parameter the callee fills with its
                // default.
                objectArray[5] = mask0;
                objectArray[6] = null;
                // An exception thrown by the constructor arrives wrapped in
                // InvocationTargetException, which is a ReflectiveOperationException, and is
                // rethrown below as is.
                return localConstructor.newInstance(objectArray);
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Stays null until fromJson first meets an object that lacks a defaultable key.
     */
    public volatile Constructor<UserData> cachedConstructor;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same exception object propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
        // treats as ending the path.
        throw (T) thrown;
    }
}
