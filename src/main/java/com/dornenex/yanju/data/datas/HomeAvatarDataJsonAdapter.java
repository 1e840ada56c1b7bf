/*
 * Converts between JSON objects and HomeAvatarData with Moshi. One long adapter serves the numeric
 * keys, one string adapter serves the required text keys, and a separate string adapter handles
 * categoryName, which may be null. fromJson matches each key by its position in options and
 * records in a bit mask whether id and preview arrived. It then builds the object either through
 * the public constructor or through a cached defaults constructor, and applies categoryId and
 * categoryName through setters. toJson writes all eleven keys in the same order as options.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.MessageFormatter;
import unnamed.ArgumentHolder;

public final class HomeAvatarDataJsonAdapter extends JsonAdapter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // id starts as 0L rather than null because the defaults constructor needs a value in
            // that slot even when the key is absent; the mask bit then tells the constructor to
            // ignore it.
            Long id = 0L;
            reader.beginObject();
            // Every bit starts set. Bit 0 is cleared when id is read and bit 3 when preview is
            // read, so any bit still set at the end marks a constructor parameter whose key was
            // absent.
            int mask = -1;
            String categoryName = null;
            Long picId = null;
            String thumb = null;
            String preview = null;
            String image = null;
            String origin = null;
            String classify = null;
            String userAvatar = null;
            String userNickname = null;
            Long categoryId = null;
            // A separate flag is needed because categoryName may legitimately be null, so a null
            // value alone cannot tell an absent key from a key present with null.
            boolean categoryNameSet = false;
            while (true) {
                if (!reader.hasNext()) {
                    break;
                }
                // Case numbers are the positions of the keys in options, so reordering that list
                // without the cases would route values to the wrong fields. A repeated key simply
                // overwrites the earlier value.
                switch (reader.selectName(options)) {
                    case -1:
                        // -1 means the key is not in options; both name and value are skipped, so
                        // unknown keys never fail parsing.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // -2 is ~1, which clears bit 0 to record that id was supplied.
                        mask &= -2;
                        break;
                    case 1:
                        picId = (Long) longAdapter.fromJson(reader);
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
                        // -9 is ~8, which clears bit 3, the preview parameter's position.
                        mask &= -9;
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
                        categoryId = (Long) longAdapter.fromJson(reader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        break;
                    case 10:
                        // There is no null check here: an explicit null is accepted and later
                        // passed to setLocalPath.
                        categoryName = (String) this.categoryNameAdapter.fromJson(reader);
                        categoryNameSet = true;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            HomeAvatarData homeAvatarData;
            // -10 is -1 with bits 0 and 3 cleared, meaning both id and preview were read, so every
            // argument is known and the plain constructor can be used. For example, a payload with
            // id but no preview leaves mask at -2 and takes the reflective branch.
            if (mask == -10) {
                // Unboxing cannot fail because case 0 rejects null and the initial value is 0L.
                long idValue = id;
                // These keys have no default, so absence is an error in both branches. The checks
                // run after endObject, so the whole object has already been consumed.
                if (picId == null) {
                    throw Util.missingProperty("picId", "picId", reader);
                }
                long picIdValue = picId;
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
                homeAvatarData = new HomeAvatarData(idValue, picIdValue, thumb, preview, image, origin, classify, userAvatar, userNickname);
            } else {
                // The constructor is looked up on first need and stored in the volatile field for
                // reuse by later calls.
                Constructor constructor = this.cachedConstructor;
                if (constructor == null) {
                    // synthetic constructor taking the defaults mask and a marker argument
                    constructor = HomeAvatarData.class.getDeclaredConstructor(long.class, long.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                }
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
                // Mask bits still set tell the constructor which of id and preview to replace with
                // defaults, so id carries its 0L placeholder and preview may be null here. The
                // trailing null fills the marker parameter. Reflection failures surface as checked
                // exceptions handled by the surrounding catch.
                homeAvatarData = (HomeAvatarData) constructor.newInstance(id, picId.longValue(), thumb, preview, image, origin, classify, userAvatar, userNickname, Integer.valueOf(mask), null);
            }
            // When categoryId was absent, the current value is written back unchanged, so whatever
            // the constructor set for lastUsedTime stays.
            homeAvatarData.setLastUsedTime(categoryId != null ? categoryId.longValue() : homeAvatarData.getLastUsedTime());
            // Only a present categoryName key, even one with a null value, overwrites localPath.
            if (categoryNameSet) {
                homeAvatarData.setLocalPath(categoryName);
            }
            return homeAvatarData;
        } catch (Throwable throwable) {
            // rethrow passes checked reflection exceptions and the adapter's own JsonDataException
            // out unchanged rather than wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        HomeAvatarData homeAvatarData = (HomeAvatarData) obj;
        // Non-null input is required; the message points to Moshi's nullSafe wrapper for nullable
        // values.
        Objects.requireNonNull(homeAvatarData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, homeAvatarData.getId());
        writer.name("picId");
        // The helper receives picId, the long adapter, the writer and the next key "thumb"; the
        // line after it writes the thumb value under that key.
        MessageFormatter.writeLongThenName(homeAvatarData.getPicId(), this.longAdapter, writer, "thumb");
        this.stringAdapter.toJson(writer, homeAvatarData.getThumb());
        writer.name("preview");
        this.stringAdapter.toJson(writer, homeAvatarData.getPreview());
        writer.name("image");
        this.stringAdapter.toJson(writer, homeAvatarData.getImage());
        writer.name("origin");
        this.stringAdapter.toJson(writer, homeAvatarData.getOrigin());
        writer.name("classify");
        this.stringAdapter.toJson(writer, homeAvatarData.getClassify());
        writer.name("userAvatar");
        this.stringAdapter.toJson(writer, homeAvatarData.getUserAvatar());
        writer.name("userNickname");
        this.stringAdapter.toJson(writer, homeAvatarData.getUserNickname());
        writer.name("categoryId");
        // This follows the same pattern: lastUsedTime is written under categoryId, and
        // "categoryName" is passed as the key for the localPath value written next, mirroring how
        // fromJson reads them.
        MessageFormatter.writeLongThenName(homeAvatarData.getLastUsedTime(), this.longAdapter, writer, "categoryName");
        this.categoryNameAdapter.toJson(writer, homeAvatarData.getLocalPath());
        writer.endObject();
    }

    public final String toString() {
        // 36 is the length of the literal string.
        return ArgumentHolder.buildString(36, "GeneratedJsonAdapter(HomeAvatarData)");
    }

    /**
     * Each adapter is requested once here and reused on every call; the trailing argument is a
     * property name Moshi uses in error messages. Long.TYPE selects the primitive long adapter,
     * which serves id, picId and categoryId.
     */
    public HomeAvatarDataJsonAdapter(Moshi adapterLookup) {
        this.longAdapter = adapterLookup.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = adapterLookup.adapter(String.class, Util.NO_ANNOTATIONS, "thumb");
        this.categoryNameAdapter = adapterLookup.adapter(String.class, Util.NO_ANNOTATIONS, "categoryName");
    }

    /**
     * It is declared to return RuntimeException so callers can write throw rethrow(...), but it
     * always throws its argument itself, cast to an unchecked type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * A precompiled key list for selectName; its order defines the case numbers in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "categoryId", "categoryName");
    public final JsonAdapter categoryNameAdapter;
    /**
     * This stays null until the first payload lacking id or preview. It is volatile so a reference
     * stored by one thread is seen by others.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
}
