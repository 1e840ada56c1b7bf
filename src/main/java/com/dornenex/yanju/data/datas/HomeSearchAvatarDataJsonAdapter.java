package com.dornenex.yanju.data.datas;

import java.lang.reflect.Constructor;

import unnamed.AdapterFactory;
import unnamed.Annotations;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriteHelpers;
import unnamed.JsonWriter;
import unnamed.MessageFormatter;

/**
 * Reads and writes HomeSearchAvatarData as a JSON object. The key list, the switch cases, both
 * constructor argument orders and the write order all follow one field order, so changing one
 * means changing all of them.
 */
public final class HomeSearchAvatarDataJsonAdapter extends JsonConverter {
    public final JsonKeyOptions options;
    public final JsonConverter longAdapter;
    public final JsonConverter stringAdapter;
    /**
     * Looked up on first use and then reused. Two threads may both look it up at once, and each
     * stores an equivalent constructor, so the race only repeats the lookup.
     */
    public volatile Constructor constructor;

    public HomeSearchAvatarDataJsonAdapter(AdapterFactory moshi) {
        // selectName returns a position in this list: case 0 is "id" and case 9 is "search".
        // Reordering the keys shifts every case.
        this.options = JsonKeyOptions.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
        Class<Long> longType = Long.TYPE;
        Annotations noAnnotations = Annotations.NONE;
        // One long adapter and one string adapter serve every field of that type. The name passed
        // is just the first field that uses it.
        this.longAdapter = moshi.adapter(longType, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "thumb");
    }

    @Override
    public final String toString() {
        // 42 equals the length of the text: 21 for "GeneratedJsonAdapter(", 20 for the class name
        // and 1 for ")".
        return MessageFormatter.stringOf(42, "GeneratedJsonAdapter(HomeSearchAvatarData)");
    }

    @Override
    public final Object fromJson(JsonIntReader reader) {
        // Every known key rejects an explicit JSON null, even id, preview and search, which may be
        // left out. Any other field that is left out fails only after the whole object is read.
        try {
            // A set bit means "not read, use the constructor default". Only id (bit 0) and preview
            // (bit 3) are tracked, because the other constructor fields are required and are
            // checked through null instead.
            int mask = -1;
            String search = null;
            String userNickname = null;
            String userAvatar = null;
            String classify = null;
            String origin = null;
            String image = null;
            String preview = null;
            String thumb = null;
            Long picId = null;
            // This is a placeholder. If id is absent, bit 0 stays set and the defaults constructor
            // ignores this 0.
            Long id = 0L;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = (Long) this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw GenericTypeResolver.unexpectedNull("id", "id", reader);
                        }
                        var unused = 0;
                        // Clears bit 0. Starting from -1, this gives -1 & -2 = -2.
                        mask = mask & -2;
                        break;
                    case 1:
                        picId = (Long) this.longAdapter.fromJson(reader);
                        if (picId == null) {
                            throw GenericTypeResolver.unexpectedNull("picId", "picId", reader);
                        }
                        break;
                    case 2:
                        thumb = (String) this.stringAdapter.fromJson(reader);
                        if (thumb == null) {
                            throw GenericTypeResolver.unexpectedNull("thumb", "thumb", reader);
                        }
                        break;
                    case 3:
                        preview = (String) this.stringAdapter.fromJson(reader);
                        if (preview == null) {
                            throw GenericTypeResolver.unexpectedNull("preview", "preview", reader);
                        }

                        // Clears bit 3, since -9 is ~8. With both bits cleared, -1 becomes -10,
                        // the value tested after the loop.
                        mask = mask & -9;
                        break;
                    case 4:
                        image = (String) this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw GenericTypeResolver.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 5:
                        origin = (String) this.stringAdapter.fromJson(reader);
                        if (origin == null) {
                            throw GenericTypeResolver.unexpectedNull("origin", "origin", reader);
                        }
                        break;
                    case 6:
                        classify = (String) this.stringAdapter.fromJson(reader);
                        if (classify == null) {
                            throw GenericTypeResolver.unexpectedNull("classify", "classify", reader);
                        }
                        break;
                    case 7:
                        userAvatar = (String) this.stringAdapter.fromJson(reader);
                        if (userAvatar == null) {
                            throw GenericTypeResolver.unexpectedNull("userAvatar", "userAvatar", reader);
                        }
                        break;
                    case 8:
                        userNickname = (String) this.stringAdapter.fromJson(reader);
                        if (userNickname == null) {
                            throw GenericTypeResolver.unexpectedNull("userNickname", "userNickname", reader);
                        }
                        break;
                    case 9:
                        search = (String) this.stringAdapter.fromJson(reader);
                        if (search == null) {
                            throw GenericTypeResolver.unexpectedNull("search", "search", reader);
                        }
                        break;
                    case -1:
                        // Unknown keys are dropped, name and value, so extra keys never fail the
                        // read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            HomeSearchAvatarData data;
            // id 与 preview 都已读取时直接调用主构造函数，否则通过带默认值掩码的构造函数创建
            if (mask == -10) {
                // These checks cover the same required fields as the other branch, in the same
                // order, so the first missing field reported is the same either way.
                if (picId == null) {
                    throw GenericTypeResolver.missingProperty("picId", "picId", reader);
                }
                if (thumb == null) {
                    throw GenericTypeResolver.missingProperty("thumb", "thumb", reader);
                }
                if (image == null) {
                    throw GenericTypeResolver.missingProperty("image", "image", reader);
                }
                if (origin == null) {
                    throw GenericTypeResolver.missingProperty("origin", "origin", reader);
                }
                if (classify == null) {
                    throw GenericTypeResolver.missingProperty("classify", "classify", reader);
                }
                if (userAvatar == null) {
                    throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", reader);
                }
                if (userNickname == null) {
                    throw GenericTypeResolver.missingProperty("userNickname", "userNickname", reader);
                }
                data = new HomeSearchAvatarData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
            } else {
                // Reads the volatile field once.
                Constructor constructor = this.constructor;
                Class[] parameterTypes;
                if (constructor == null) {
                    Class dataClass = HomeSearchAvatarData.class;
                    // The types must match the defaults constructor exactly: nine fields, the int
                    // mask, then the marker type. Otherwise getDeclaredConstructor throws
                    // NoSuchMethodException, which leaves through rethrow.
                    parameterTypes = new Class[11];
                    Class longClass = Long.TYPE;
                    parameterTypes[0] = longClass;
                    parameterTypes[1] = longClass;
                    parameterTypes[2] = String.class;
                    parameterTypes[3] = String.class;
                    parameterTypes[4] = String.class;
                    parameterTypes[5] = String.class;
                    parameterTypes[6] = String.class;
                    parameterTypes[7] = String.class;
                    parameterTypes[8] = String.class;
                    parameterTypes[9] = Integer.TYPE;
                    parameterTypes[10] = GenericTypeResolver.markerClass;
                    this.constructor = constructor = dataClass.getDeclaredConstructor(parameterTypes);
                }

                Object[] args = new Object[11];
                args[0] = id;
                if (picId == null) {
                    throw GenericTypeResolver.missingProperty("picId", "picId", reader);
                }

                args[1] = picId;
                if (thumb == null) {
                    throw GenericTypeResolver.missingProperty("thumb", "thumb", reader);
                }

                args[2] = thumb;
                // This may be null. With bit 3 set, the constructor uses its own default instead.
                args[3] = preview;
                if (image == null) {
                    throw GenericTypeResolver.missingProperty("image", "image", reader);
                }
                args[4] = image;
                if (origin == null) {
                    throw GenericTypeResolver.missingProperty("origin", "origin", reader);
                }
                args[5] = origin;
                if (classify == null) {
                    throw GenericTypeResolver.missingProperty("classify", "classify", reader);
                }
                args[6] = classify;
                if (userAvatar == null) {
                    throw GenericTypeResolver.missingProperty("userAvatar", "userAvatar", reader);
                }
                args[7] = userAvatar;
                if (userNickname == null) {
                    throw GenericTypeResolver.missingProperty("userNickname", "userNickname", reader);
                }
                args[8] = userNickname;
                // For example, if id was read but preview was absent, the mask is -2: bit 3 is
                // still set, so only preview takes its default.
                args[9] = mask;
                // The marker slot is always passed null.
                args[10] = null;
                data = (HomeSearchAvatarData) constructor.newInstance(args);
            }

            // search is not a constructor argument. It is set afterwards and keeps the object's
            // own value when the key is absent.
            data.search = search == null ? data.search : search;
            return data;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions pass through unwrapped. An exception thrown inside
            // the constructor arrives wrapped by newInstance in InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) {
        HomeSearchAvatarData value = (HomeSearchAvatarData) o;
        // A null value is refused. Nullable values must go through nullSafe(), as the message
        // says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value.id);
            writer.name("picId");
            // Writes picId and then the name "thumb", which is why the thumb value follows with no
            // name call of its own.
            JsonWriteHelpers.writeLongThenName(value.picId, this.longAdapter, writer, "thumb");
            this.stringAdapter.toJson(writer, value.thumb);
            writer.name("preview");
            this.stringAdapter.toJson(writer, value.preview);
            writer.name("image");
            this.stringAdapter.toJson(writer, value.image);
            writer.name("origin");
            this.stringAdapter.toJson(writer, value.origin);
            writer.name("classify");
            this.stringAdapter.toJson(writer, value.classify);
            writer.name("userAvatar");
            this.stringAdapter.toJson(writer, value.userAvatar);
            writer.name("userNickname");
            this.stringAdapter.toJson(writer, value.userNickname);
            writer.name("search");
            this.stringAdapter.toJson(writer, value.search);
            writer.endObject();
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown unchanged and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
