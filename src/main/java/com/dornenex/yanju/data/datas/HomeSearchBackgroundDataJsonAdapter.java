/*
 * Mirrors HomeSearchAvatarDataJsonAdapter for HomeSearchBackgroundData, with the same ten JSON
 * names, the same two adapters and the same two construction paths. fromJson collects values into
 * locals, fails at once on an explicit null, and validates required properties after the object
 * ends. It then calls the nine-argument constructor when both id and preview were read, or else a
 * cached reflective constructor driven by a default mask. The "search" value bypasses construction
 * and goes through setQuery, and toJson emits it from getQuery.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

import java.lang.reflect.Constructor;

import unnamed.JsonWriteHelpers;
import unnamed.MessageFormatter;

public final class HomeSearchBackgroundDataJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the case numbers in fromJson; the two must change together.
     */
    public final JsonReader.Options options;
    /**
     * Serves id and picId.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Defaults constructor, looked up on first need and then reused. A race on the first lookup
     * only repeats the lookup.
     */
    public volatile Constructor constructor;

    public HomeSearchBackgroundDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
        Class<Long> longType = Long.TYPE;
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.longAdapter = moshi.adapter(longType, noAnnotations, "id");
        // Keyed to thumb but used for all eight string properties.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "thumb");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target data class.
        return MessageFormatter.stringOf(46, "GeneratedJsonAdapter(HomeSearchBackgroundData)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Bit 0 tracks id and bit 3 tracks preview, the two parameters with constructor
            // defaults; a set bit means "not read". Example: only preview read gives -1 & -9 = -9,
            // so bit 0 makes the constructor supply id.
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
            // Initialised to 0 so the primitive slot is never null; when id is absent this 0 is
            // ignored because bit 0 remains set.
            Long id = 0L;
            reader.beginObject();
            while (reader.hasNext()) {
                // Later occurrences of a name overwrite earlier ones; clearing an already cleared
                // bit has no effect.
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = (Long) this.longAdapter.fromJson(reader);
                        // An explicit JSON null fails here at once; absence is reported only after
                        // the object ends.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        mask = mask & -2;
                        break;
                    case 1:
                        picId = (Long) this.longAdapter.fromJson(reader);
                        if (picId == null) {
                            throw Util.unexpectedNull("picId", "picId", reader);
                        }
                        break;
                    case 2:
                        thumb = (String) this.stringAdapter.fromJson(reader);
                        if (thumb == null) {
                            throw Util.unexpectedNull("thumb", "thumb", reader);
                        }
                        break;
                    case 3:
                        preview = (String) this.stringAdapter.fromJson(reader);
                        if (preview == null) {
                            throw Util.unexpectedNull("preview", "preview", reader);
                        }

                        mask = mask & -9;
                        break;
                    case 4:
                        image = (String) this.stringAdapter.fromJson(reader);
                        if (image == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 5:
                        origin = (String) this.stringAdapter.fromJson(reader);
                        if (origin == null) {
                            throw Util.unexpectedNull("origin", "origin", reader);
                        }
                        break;
                    case 6:
                        classify = (String) this.stringAdapter.fromJson(reader);
                        if (classify == null) {
                            throw Util.unexpectedNull("classify", "classify", reader);
                        }
                        break;
                    case 7:
                        userAvatar = (String) this.stringAdapter.fromJson(reader);
                        if (userAvatar == null) {
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        }
                        break;
                    case 8:
                        userNickname = (String) this.stringAdapter.fromJson(reader);
                        if (userNickname == null) {
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        }
                        break;
                    case 9:
                        search = (String) this.stringAdapter.fromJson(reader);
                        if (search == null) {
                            throw Util.unexpectedNull("search", "search", reader);
                        }
                        break;
                    // An unknown name is still unread after selectName returns -1, so skipName and
                    // skipValue both run to reach the next property.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            HomeSearchBackgroundData data;
            // id 与 preview 都已读取时直接调用主构造函数，否则通过带默认值掩码的构造函数创建
            if (mask == -10) {
                // The first missing property in this order is the one reported; e.g. with thumb
                // and userNickname both absent the error names thumb.
                if (picId == null) {
                    throw Util.missingProperty("picId", "picId", reader);
                }
                if (thumb == null) {
                    throw Util.missingProperty("thumb", "thumb", reader);
                }
                if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                }
                if (origin == null) {
                    throw Util.missingProperty("origin", "origin", reader);
                }
                if (classify == null) {
                    throw Util.missingProperty("classify", "classify", reader);
                }
                if (userAvatar == null) {
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                }
                if (userNickname == null) {
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                }
                data = new HomeSearchBackgroundData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
            } else {
                Constructor constructor = this.constructor;
                Class[] parameterTypes;
                if (constructor == null) {
                    Class dataClass = HomeSearchBackgroundData.class;
                    // Nine property types, then the int mask, then Util's marker type, which
                    // selects the defaults-aware constructor.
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
                    parameterTypes[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    this.constructor = constructor = dataClass.getDeclaredConstructor(parameterTypes);
                }

                Object[] args = new Object[11];
                args[0] = id;
                if (picId == null) {
                    throw Util.missingProperty("picId", "picId", reader);
                }

                args[1] = picId;
                if (thumb == null) {
                    throw Util.missingProperty("thumb", "thumb", reader);
                }

                args[2] = thumb;
                // May be null, but only when preview was absent, where bit 3 of mask makes the
                // constructor ignore this slot and use its default.
                args[3] = preview;
                if (image == null) {
                    throw Util.missingProperty("image", "image", reader);
                }
                args[4] = image;
                if (origin == null) {
                    throw Util.missingProperty("origin", "origin", reader);
                }
                args[5] = origin;
                if (classify == null) {
                    throw Util.missingProperty("classify", "classify", reader);
                }
                args[6] = classify;
                if (userAvatar == null) {
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                }
                args[7] = userAvatar;
                if (userNickname == null) {
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                }
                args[8] = userNickname;
                args[9] = mask;
                // The marker slot is always passed as null.
                args[10] = null;
                // Exceptions thrown by the constructor arrive wrapped in InvocationTargetException
                // and are passed on by the catch below.
                data = (HomeSearchBackgroundData) constructor.newInstance(args);
            }

            // Applies search after either construction path; when it was absent, the current
            // getQuery value is set back unchanged.
            data.setQuery(search == null ? data.getQuery() : search);
            return data;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as-is through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // A null value passes the cast and is rejected below, so nullable values need a nullSafe()
        // wrapper.
        HomeSearchBackgroundData value = (HomeSearchBackgroundData) o;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value.getId());
            writer.name("picId");
            // The helper is given the following name "thumb", and no separate writer.name("thumb")
            // follows before the thumb value.
            JsonWriteHelpers.writeLongThenName(value.getPicId(), this.longAdapter, writer, "thumb");
            this.stringAdapter.toJson(writer, value.getThumb());
            writer.name("preview");
            this.stringAdapter.toJson(writer, value.getPreview());
            writer.name("image");
            this.stringAdapter.toJson(writer, value.getImage());
            writer.name("origin");
            this.stringAdapter.toJson(writer, value.getOrigin());
            writer.name("classify");
            this.stringAdapter.toJson(writer, value.getClassify());
            writer.name("userAvatar");
            this.stringAdapter.toJson(writer, value.getUserAvatar());
            writer.name("userNickname");
            this.stringAdapter.toJson(writer, value.getUserNickname());
            writer.name("search");
            // The query is emitted under "search", the name fromJson passes to setQuery, so the
            // query survives a write and read.
            this.stringAdapter.toJson(writer, value.getQuery());
            writer.endObject();
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets any Throwable escape without declaring checked types; the RuntimeException return
        // type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
