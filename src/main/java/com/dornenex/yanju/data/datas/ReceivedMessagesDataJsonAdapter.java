package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonKeyOptions;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.StringBuilders;
import unnamed.Util;

/**
 * Reads and writes ReceivedMessagesData under the six keys in options. Only id has a constructor
 * default, and type is not a constructor parameter at all: it is assigned after construction.
 */
public final class ReceivedMessagesDataJsonAdapter extends JsonAdapter {
    /**
     * Filled on first use of the defaults path. Concurrent first calls may each look it up, and
     * each stores the same constructor.
     */
    public volatile Constructor cachedConstructor;
    public final JsonKeyOptions options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;

    public ReceivedMessagesDataJsonAdapter(Moshi moshi) {
        // Key order fixes the indices handled in fromJson, from 0 for id to 5 for type. Reordering
        // here without the switch sends values to the wrong field.
        this.options = JsonKeyOptions.of("id", "userAvatar", "userNickname", "ts", "thumb", "type");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptyAnnotationSet.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptyAnnotationSet.NO_ANNOTATIONS, "userAvatar");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyAnnotationSet.NO_ANNOTATIONS, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
        reader.b();
        // Bit 0 stands for id, constructor parameter 0. A set bit means the constructor default is
        // used, so starting at -1 means every default is used.
        int mask = -1;
        // 0L is only a placeholder. When id is absent, bit 0 stays set and the constructor
        // replaces it.
        Long id = 0L;
        String userAvatar = null;
        String userNickname = null;
        String ts = null;
        String thumb = null;
        Integer type = null;
            while (reader.e()) {
                switch (reader.l(this.options)) {
                    // Index -1 sets no field and leaves mask unchanged.
                    case -1:
                        reader.n();
                        reader.o();
                        continue;
                    case 0:
                        Long idValue = (Long) this.longAdapter.fromJson(reader);
                            // An explicit null for a required key throws here. A key that never
                            // appears throws after the loop instead.
                            if (idValue == null) {
                                throw Util.j("id", "id", reader);
                            }
                        id = idValue;
                        // Same as clearing bit 0: -1 with bit 0 cleared is -2.
                        mask = -2;
                        continue;
                    case 1:
                        String userAvatarValue = (String) this.stringAdapter.fromJson(reader);
                            if (userAvatarValue == null) {
                                throw Util.j("userAvatar", "userAvatar", reader);
                            }
                        // A repeated key overwrites the earlier value.
                        userAvatar = userAvatarValue;
                        break;
                    case 2:
                        String userNicknameValue = (String) this.stringAdapter.fromJson(reader);
                            if (userNicknameValue == null) {
                                throw Util.j("userNickname", "userNickname", reader);
                            }
                        userNickname= userNicknameValue;
                        break;
                    case 3:
                        String tsValue = (String) this.stringAdapter.fromJson(reader);
                            if (tsValue == null) {
                                throw Util.j("ts", "ts", reader);
                            }
                        ts= tsValue;
                        break;
                    case 4:
                        String thumbValue = (String) this.stringAdapter.fromJson(reader);
                            if (thumbValue == null) {
                                throw Util.j("thumb", "thumb", reader);
                            }
                        thumb= thumbValue;
                        break;
                    case 5:
                        Integer typeValue = (Integer) this.intAdapter.fromJson(reader);
                            if (typeValue == null) {
                                throw Util.j("type", "type", reader);
                            }
                        type = typeValue;
                        break;
                    default:
                        break;
                }
            }
        reader.d();
        ReceivedMessagesData receivedMessagesData;
        // -2 means id was read, so no default is needed and the plain constructor is used.
        if (mask == -2) {
            long longValue = id;
            // Checked in this order, so with several keys missing only userAvatar is named.
            if (userAvatar == null) {
                throw Util.e("userAvatar", "userAvatar", reader);
            }
            if (userNickname == null) {
                throw Util.e("userNickname", "userNickname", reader);
            }
            if (ts == null) {
                throw Util.e("ts", "ts", reader);
            }
            if (thumb == null) {
                throw Util.e("thumb", "thumb", reader);
            }
            receivedMessagesData = new ReceivedMessagesData(longValue, userAvatar, userNickname, ts, thumb);
        } else {
            // Fields left at their defaults are passed through the synthetic defaults constructor.
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Constructor declaredConstructor = ReceivedMessagesData.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Util.c);
                this.cachedConstructor = declaredConstructor;
                constructor = declaredConstructor;
            }
            Object[] args = new Object[7];
            args[0] = id;
            if (userAvatar == null) {
                throw Util.e("userAvatar", "userAvatar", reader);
            }
            args[1] = userAvatar;
            if (userNickname == null) {
                throw Util.e("userNickname", "userNickname", reader);
            }
            args[2] = userNickname;
            if (ts == null) {
                throw Util.e("ts", "ts", reader);
            }
            args[3] = ts;
            if (thumb == null) {
                throw Util.e("thumb", "thumb", reader);
            }
            args[4] = thumb;
            // mask is always -1 on this path, so the constructor supplies the default for id.
            args[5] = Integer.valueOf(mask);
            args[6] = null;
            receivedMessagesData = (ReceivedMessagesData) constructor.newInstance(args);
        }
        // When the key is absent, type keeps the value the constructor set. A missing type never
        // throws.
        receivedMessagesData.type = type != null ? type.intValue() : receivedMessagesData.type;
        return receivedMessagesData;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ReceivedMessagesData receivedMessagesData = (ReceivedMessagesData) value;
        // A null value is rejected instead of being written as JSON null.
        if (receivedMessagesData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All six keys are written in options order, type included.
        writer.b();
        writer.d("id");
        this.longAdapter.toJson(writer, Long.valueOf(receivedMessagesData.id));
        writer.d("userAvatar");
        this.stringAdapter.toJson(writer, receivedMessagesData.userAvatar);
        writer.d("userNickname");
        this.stringAdapter.toJson(writer, receivedMessagesData.userNickname);
        writer.d("ts");
        this.stringAdapter.toJson(writer, receivedMessagesData.ts);
        writer.d("thumb");
        this.stringAdapter.toJson(writer, receivedMessagesData.thumb);
        writer.d("type");
        this.intAdapter.toJson(writer, Integer.valueOf(receivedMessagesData.type));
        writer.c();
    }

    @Override
    public final String toString() {
        // 42 is the length of the string: 21 for the prefix, 20 for the class name and 1 for the
        // closing parenthesis.
        return StringBuilders.build(42, "GeneratedJsonAdapter(ReceivedMessagesData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
