/*
 * Converts ReceivedMessagesData to and from a JSON object with keys id, userAvatar, userNickname,
 * ts, thumb and type, using Moshi adapters for long, String and int values that the constructor
 * obtains once. fromJson reads the keys in any order, skips unknown keys and rejects explicit
 * nulls. It then builds the object in one of two ways: through the five-argument constructor when
 * id was present, or through a defaults constructor found by reflection and driven by a bit mask
 * when id was absent. The type value is not a constructor argument; it is applied afterwards
 * through setSortOrder, and toJson writes getSortOrder back under the same key.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import unnamed.StringBuilders;

public final class ReceivedMessagesDataJsonAdapter extends JsonAdapter {
    /**
     * Holds the defaults constructor after the first lookup, so later reads without id skip
     * reflection. volatile makes a value stored by one thread visible to others, and a race only
     * repeats the same lookup.
     */
    public volatile Constructor cachedConstructor;
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;

    public ReceivedMessagesDataJsonAdapter(Moshi moshi) {
        // The position of each name here is the index that selectName returns, so the case labels
        // 0 to 5 in fromJson depend on this order.
        this.options = JsonReader.Options.of("id", "userAvatar", "userNickname", "ts", "thumb", "type");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        // One String adapter serves userAvatar, userNickname, ts and thumb; the third argument
        // only names the property.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "userAvatar");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
        reader.beginObject();
        // Bit mask for the defaults constructor: a set bit marks a parameter to be replaced by its
        // default, so -1 starts with every parameter defaulted.
        int mask = -1;
        // Starts at 0 so that args[0] is non-null when id is absent; in that case the mask bit
        // still tells the constructor to use its own default.
        Long id = 0L;
        String userAvatar = null;
        String userNickname = null;
        String ts = null;
        String thumb = null;
        Integer type = null;
            while (reader.hasNext()) {
                // selectName returns the index in options for a known key, or -1 for any other
                // key, which is skipped along with its value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        Long idValue = (Long) this.longAdapter.fromJson(reader);
                            // A JSON null is rejected rather than kept, so a key that is present
                            // always carries a value; every field below follows the same rule.
                            if (idValue == null) {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                        id = idValue;
                        // Clears bit 0 (id): -1 with its lowest bit cleared is -2, which the check
                        // after the loop uses to pick the direct constructor.
                        mask = -2;
                        continue;
                    case 1:
                        String userAvatarValue = (String) this.stringAdapter.fromJson(reader);
                            if (userAvatarValue == null) {
                                throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                            }
                        userAvatar = userAvatarValue;
                        break;
                    case 2:
                        String userNicknameValue = (String) this.stringAdapter.fromJson(reader);
                            if (userNicknameValue == null) {
                                throw Util.unexpectedNull("userNickname", "userNickname", reader);
                            }
                        userNickname= userNicknameValue;
                        break;
                    case 3:
                        String tsValue = (String) this.stringAdapter.fromJson(reader);
                            if (tsValue == null) {
                                throw Util.unexpectedNull("ts", "ts", reader);
                            }
                        ts= tsValue;
                        break;
                    case 4:
                        String thumbValue = (String) this.stringAdapter.fromJson(reader);
                            if (thumbValue == null) {
                                throw Util.unexpectedNull("thumb", "thumb", reader);
                            }
                        thumb= thumbValue;
                        break;
                    case 5:
                        Integer typeValue = (Integer) this.intAdapter.fromJson(reader);
                            if (typeValue == null) {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                        // type only feeds setSortOrder after construction and never touches the
                        // mask.
                        type = typeValue;
                        break;
                    default:
                        break;
                }
            }
        reader.endObject();
        ReceivedMessagesData receivedMessagesData;
        // A mask of -2 means id was read, so no parameter needs a default and the plain
        // constructor is used; the only other possible value, -1, goes through the defaults
        // constructor.
        if (mask == -2) {
            long longValue = id;
            // The four string fields have no default path, so a missing key throws in either
            // branch.
            if (userAvatar == null) {
                throw Util.missingProperty("userAvatar", "userAvatar", reader);
            }
            if (userNickname == null) {
                throw Util.missingProperty("userNickname", "userNickname", reader);
            }
            if (ts == null) {
                throw Util.missingProperty("ts", "ts", reader);
            }
            if (thumb == null) {
                throw Util.missingProperty("thumb", "thumb", reader);
            }
            receivedMessagesData = new ReceivedMessagesData(longValue, userAvatar, userNickname, ts, thumb);
        } else {
            // Fields left at their defaults are passed through the synthetic defaults constructor.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameter list is the five properties, an int mask and the marker type.
                // getDeclaredConstructor throws NoSuchMethodException if that signature is absent,
                // and the catch below rethrows it.
                Constructor declaredConstructor = ReceivedMessagesData.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = declaredConstructor;
                constructor = declaredConstructor;
            }
            // Seven slots: the five property values, the mask at index 5, and null for the marker
            // parameter at index 6.
            Object[] args = new Object[7];
            args[0] = id;
            if (userAvatar == null) {
                throw Util.missingProperty("userAvatar", "userAvatar", reader);
            }
            args[1] = userAvatar;
            if (userNickname == null) {
                throw Util.missingProperty("userNickname", "userNickname", reader);
            }
            args[2] = userNickname;
            if (ts == null) {
                throw Util.missingProperty("ts", "ts", reader);
            }
            args[3] = ts;
            if (thumb == null) {
                throw Util.missingProperty("thumb", "thumb", reader);
            }
            args[4] = thumb;
            // Here mask is -1, for example for
            // {"userAvatar":"a","userNickname":"n","ts":"t","thumb":"p"}, so bit 0 is set and the
            // constructor uses the default id instead of args[0].
            args[5] = Integer.valueOf(mask);
            args[6] = null;
            receivedMessagesData = (ReceivedMessagesData) constructor.newInstance(args);
        }
        // When type is missing, sortOrder keeps the value the constructor set, because
        // getSortOrder's own value is written back.
        receivedMessagesData.setSortOrder(type != null ? type.intValue() : receivedMessagesData.getSortOrder());
        return receivedMessagesData;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ReceivedMessagesData receivedMessagesData = (ReceivedMessagesData) value;
        // A null value is refused; writing JSON null requires wrapping this adapter with nullSafe.
        if (receivedMessagesData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(receivedMessagesData.getId()));
        writer.name("userAvatar");
        this.stringAdapter.toJson(writer, receivedMessagesData.getUserAvatar());
        writer.name("userNickname");
        this.stringAdapter.toJson(writer, receivedMessagesData.getUserNickname());
        writer.name("ts");
        this.stringAdapter.toJson(writer, receivedMessagesData.getTs());
        writer.name("thumb");
        this.stringAdapter.toJson(writer, receivedMessagesData.getThumb());
        writer.name("type");
        // sortOrder is written under the key "type", which mirrors fromJson, so a round trip
        // carries it through setSortOrder.
        this.intAdapter.toJson(writer, Integer.valueOf(receivedMessagesData.getSortOrder()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(42, "GeneratedJsonAdapter(ReceivedMessagesData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the same Throwable object escape unchanged. That includes
        // IOException, the errors built by Util, and InvocationTargetException from newInstance,
        // which is not unwrapped. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
