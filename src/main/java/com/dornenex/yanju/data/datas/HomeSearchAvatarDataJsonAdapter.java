/*
 * Converts HomeSearchAvatarData to and from a JSON object with ten properties, using one Moshi
 * long adapter and one string adapter. fromJson reads the properties in any order into locals and
 * rejects an explicit null as soon as it is read. Once the object is closed, it checks the
 * required properties. It then builds the instance with the nine-argument constructor, or, when id
 * or preview was absent, with a reflectively found constructor that takes a default mask. "search"
 * is not a constructor argument: it is applied afterwards through setQuery, and toJson writes it
 * back from getQuery.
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

public final class HomeSearchAvatarDataJsonAdapter extends JsonAdapter {
    /**
     * Each name's position here is the case label that handles it in fromJson, so reordering or
     * inserting names means renumbering those cases.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves both id and picId.
     */
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Holds the defaults constructor; filled lazily by the first fromJson that needs it.
     * Concurrent first uses may each look it up, which only repeats the lookup.
     */
    public volatile Constructor constructor;

    public HomeSearchAvatarDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "search");
        Class<Long> longType = Long.TYPE;
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.longAdapter = moshi.adapter(longType, noAnnotations, "id");
        // The third argument names the first property that uses the adapter; this one also serves
        // the other seven string properties.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "thumb");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target data class.
        return MessageFormatter.stringOf(42, "GeneratedJsonAdapter(HomeSearchAvatarData)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Every bit starts set, meaning "use the constructor default"; reading id clears bit 0
            // and reading preview clears bit 3, matching their parameter positions. Example: with
            // both read, -1 & -2 & -9 = -10; with only id read it stays -2, so bit 3 tells the
            // constructor to supply preview.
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
            // Starts at 0 rather than null so it can always fill the primitive long slot; if id is
            // absent, bit 0 of mask stays set and the constructor's default replaces this 0.
            Long id = 0L;
            reader.beginObject();
            while (reader.hasNext()) {
                // A repeated name overwrites the earlier value; a repeated id or preview clears
                // the same mask bit again and changes nothing.
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = (Long) this.longAdapter.fromJson(reader);
                        // An explicit JSON null fails here at once, while an absent property is
                        // reported only after the whole object is read.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        var unused = 0;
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
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value are skipped before the next property.
                    case -1:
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
                // Checks run in this fixed order, so with several properties missing the first one
                // here is reported; e.g. with picId and image both absent the error names picId.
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
                data = new HomeSearchAvatarData(id, picId, thumb, preview, image, origin, classify, userAvatar, userNickname);
            } else {
                Constructor constructor = this.constructor;
                Class[] parameterTypes;
                if (constructor == null) {
                    Class dataClass = HomeSearchAvatarData.class;
                    // Nine property types, then the int mask, then the marker type from Util that
                    // selects the defaults-aware constructor instead of the nine-argument one.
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
                // preview is stored without a check and may be null; that only happens when it was
                // absent, in which case bit 3 of mask is set and the constructor uses its default.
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
                // A constructor failure surfaces as the InvocationTargetException from
                // newInstance, which the catch below passes on unchanged.
                data = (HomeSearchAvatarData) constructor.newInstance(args);
            }

            // Runs on both construction paths because search is not a constructor parameter; when
            // absent, the object's own getQuery value is set back, leaving it as constructed.
            data.setQuery(search == null ? data.getQuery() : search);
            return data;
        } catch (Throwable thrown) {
            // Catches every Throwable, including checked reflection exceptions such as
            // NoSuchMethodException, and rethrows each unchanged without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        // A null argument passes the cast and is rejected below, so writing nullable values needs
        // a nullSafe() wrapper around this adapter.
        HomeSearchAvatarData value = (HomeSearchAvatarData) o;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value.getId());
            writer.name("picId");
            // The helper receives the picId value, the long adapter and the next name "thumb"; no
            // separate writer.name("thumb") follows, so the thumb value below depends on this
            // call.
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
            // Written under "search", the name fromJson feeds into setQuery, so an object written
            // here reads back with the same query.
            this.stringAdapter.toJson(writer, value.getQuery());
            writer.endObject();
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable leave without a throws clause for checked
        // types; the method never returns, and its RuntimeException type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
