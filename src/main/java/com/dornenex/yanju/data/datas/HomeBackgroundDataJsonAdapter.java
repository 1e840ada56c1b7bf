/*
 * Converts between JSON objects and HomeBackgroundData using Moshi. fromJson reads the eleven
 * known names into locals and skips any other name. It then builds the object with the public
 * nine-argument constructor when both "id" and "preview" were read, and otherwise with the
 * reflective defaults constructor driven by a bit mask. After construction it applies the
 * "categoryId" and "categoryName" values through setters. toJson writes the same eleven names in
 * options order; the delegate adapters are resolved once in the constructor, and the defaults
 * constructor is looked up on first need and then reused.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

import java.lang.reflect.Constructor;

import unnamed.ArgumentHolder;
import unnamed.MessageFormatter;

public final class HomeBackgroundDataJsonAdapter extends JsonAdapter {
    /**
     * The order of names here fixes the indexes that selectName returns, so "id" at 0 through
     * "categoryName" at 10 must line up with the switch cases in fromJson; inserting a name shifts
     * every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname", "categoryId", "categoryName");
    /**
     * Shared by "id", "picId" and "categoryId", and obtained for the primitive long type.
     */
    public final JsonAdapter longAdapter;
    /**
     * Shared by every string property except "categoryName"; each value it reads is null-checked
     * in fromJson.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Set lazily by fromJson's fallback branch. It is volatile so that a constructor stored by one
     * thread is visible to others; concurrent first calls at worst each look it up and store an
     * equivalent one.
     */
    public volatile Constructor cachedConstructor;
    /**
     * Kept apart from stringAdapter because its result is never null-checked, so an explicit JSON
     * null for "categoryName" still reaches setLocalPath.
     */
    public final JsonAdapter categoryNameAdapter;

    /**
     * Resolves the delegate adapters from the given Moshi with no qualifier annotations; the
     * trailing string only names the property for Moshi's lookup errors.
     */
    public HomeBackgroundDataJsonAdapter(Moshi moshi) {
        Set<Annotation> annotations;
        annotations = Util.NO_ANNOTATIONS;
        longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        stringAdapter = moshi.adapter(String.class, annotations, "thumb");
        categoryNameAdapter = moshi.adapter(String.class, annotations, "categoryName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bit i set means constructor parameter i still needs its default. The mask starts as
            // all ones, and only bit 0 (id) and bit 3 (preview) are ever cleared.
            int mask = -1;
            // This is a placeholder. If "id" never appears, bit 0 stays set and the defaults
            // constructor substitutes its own value for this 0.
            Long id = 0L;
            Long picId = null;
            String thumb = null;
            String preview = null;
            String image = null;
            String origin = null;
            String classify = null;
            String user_avatar = null;
            String user_nickname = null;
            Long last_used_time = null;
            String local_path = null;
            // local_path is null both when "categoryName" is absent and when it is an explicit
            // null, so this flag records which case occurred.
            boolean isLocalPathSet = false;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // selectName leaves an unmatched name unconsumed, so it is skipped before
                        // its value; unknown keys are ignored rather than rejected.
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        id = (Long) longAdapter.fromJson(reader);
                        if (id == null)
                            throw Util.unexpectedNull("id", "id", reader);
                        // The bit is cleared only after the null check, so the mask records an id
                        // that is present and non-null.
                        mask &= ~1;
                        break;

                    case 1:
                        picId = (Long) longAdapter.fromJson(reader);
                        if (picId == null)
                            throw Util.unexpectedNull("picId", "picId", reader);
                        break;

                    case 2:
                        thumb = (String) stringAdapter.fromJson(reader);
                        if (thumb == null)
                            throw Util.unexpectedNull("thumb", "thumb", reader);
                        break;

                    case 3:
                        preview = (String) stringAdapter.fromJson(reader);
                        if (preview == null)
                            throw Util.unexpectedNull("preview", "preview", reader);
                        // -9 is ~8, which clears bit 3; that matches preview's place as the fourth
                        // constructor parameter.
                        mask &= -9;
                        break;

                    case 4:
                        image = (String) stringAdapter.fromJson(reader);
                        if (image == null)
                            throw Util.unexpectedNull("image", "image", reader);
                        break;

                    case 5:
                        origin = (String) stringAdapter.fromJson(reader);
                        if (origin == null)
                            throw Util.unexpectedNull("origin", "origin", reader);
                        break;

                    case 6:
                        classify = (String) stringAdapter.fromJson(reader);
                        if (classify == null)
                            throw Util.unexpectedNull("classify", "classify", reader);
                        break;

                    case 7:
                        user_avatar = (String) stringAdapter.fromJson(reader);
                        if (user_avatar == null)
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        break;

                    case 8:
                        user_nickname = (String) stringAdapter.fromJson(reader);
                        if (user_nickname == null)
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        break;

                    case 9:
                        // The "categoryId" value is held here and applied after construction
                        // through setLastUsedTime; it is never a constructor argument.
                        last_used_time = (Long) longAdapter.fromJson(reader);
                        if (last_used_time == null)
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        break;

                    case 10:
                        // An explicit null is kept as is, and the flag makes it overwrite whatever
                        // value the constructor set.
                        local_path = (String) categoryNameAdapter.fromJson(reader);
                        isLocalPathSet = true;
                        break;
                }
            }
            reader.endObject();
            HomeBackgroundData hbgData;
            // -10 is -1 with bits 0 and 3 cleared (~1 & ~8 = ~9), meaning both id and preview were
            // read, so no reflection is needed. Example: JSON with every name gives -10; omitting
            // only "preview" leaves -2 and takes the else branch.
            if (mask == -10) {
                long idValue = id;
                // Required names are checked only after endObject, so the whole object is consumed
                // first, and the first absent name in this order is the one reported.
                if (picId == null)
                    throw Util.missingProperty("picId", "picId", reader);
                long picIdValue = picId;
                if (thumb == null)
                    throw Util.missingProperty("thumb", "thumb", reader);
                if (image == null)
                    throw Util.missingProperty("image", "image", reader);
                if (origin == null)
                    throw Util.missingProperty("origin", "origin", reader);
                if (classify == null)
                    throw Util.missingProperty("classify", "classify", reader);
                if (user_avatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                if (user_nickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                hbgData = new HomeBackgroundData(idValue, picIdValue, thumb, preview, image, origin, classify, user_avatar, user_nickname);
            } else {
                // Missing defaulted properties go through the synthetic constructor with the mask.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    // The signature is the nine properties, then the int mask, then the marker
                    // type. If HomeBackgroundData's parameters differ from this list,
                    // getDeclaredConstructor throws NoSuchMethodException, which reaches the catch
                    // below.
                    constructor = HomeBackgroundData.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = constructor;
                }
                Object[] args = new Object[11];
                // When "id" was absent this is still the boxed 0 placeholder, and set bit 0 tells
                // the callee to replace it.
                args[0] = id;
                if (picId == null)
                    throw Util.missingProperty("picId", "picId", reader);
                args[1] = picId.longValue();
                if (thumb == null)
                    throw Util.missingProperty("thumb", "thumb", reader);
                args[2] = thumb;
                // preview may be null here; with bit 3 still set, the constructor uses its own
                // default instead.
                args[3] = preview;
                if (image == null)
                    throw Util.missingProperty("image", "image", reader);
                args[4] = image;
                if (origin == null)
                    throw Util.missingProperty("origin", "origin", reader);
                args[5] = origin;
                if (classify == null)
                    throw Util.missingProperty("classify", "classify", reader);
                args[6] = classify;
                if (user_avatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                args[7] = user_avatar;
                if (user_nickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                args[8] = user_nickname;
                args[9] = mask;
                // The marker slot is always null; it only serves to select the defaults overload.
                args[10] = null;
                // Any reflection failure, including an InvocationTargetException wrapping an
                // exception thrown inside the constructor, falls through to the catch unchanged.
                hbgData = (HomeBackgroundData) constructor.newInstance(args);
            }
            // When "categoryId" was absent, the object's own current value is written back, so the
            // setter runs on every call.
            hbgData.setLastUsedTime(last_used_time != null ? last_used_time.longValue() : hbgData.getLastUsedTime());
            // Runs only when the key appeared, so an absent "categoryName" keeps the constructor's
            // value while an explicit null replaces it.
            if(isLocalPathSet)
                hbgData.setLocalPath(local_path);
            return hbgData;
        } catch (Throwable thrown) {
            // Rethrows without wrapping: JsonDataException from unexpectedNull or missingProperty,
            // IOException from the reader and the undeclared reflection exceptions all reach the
            // caller as originally thrown.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // An argument that is not a HomeBackgroundData fails here with ClassCastException.
        HomeBackgroundData hbgData = (HomeBackgroundData) obj;
        if (hbgData == null) {
            // A null value is rejected rather than written as JSON null; the message points
            // callers to nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            longAdapter.toJson(writer, Long.valueOf(hbgData.getId()));
            writer.name("picId");
            // Writes the long value, then the next property name.
            MessageFormatter.writeLongAndName(hbgData.getPicId(), longAdapter, writer, "thumb");
            stringAdapter.toJson(writer, hbgData.getThumb());
            writer.name("preview");
            stringAdapter.toJson(writer, hbgData.getPreview());
            writer.name("image");
            stringAdapter.toJson(writer, hbgData.getImage());
            writer.name("origin");
            stringAdapter.toJson(writer, hbgData.getOrigin());
            writer.name("classify");
            stringAdapter.toJson(writer, hbgData.getClassify());
            writer.name("userAvatar");
            stringAdapter.toJson(writer, hbgData.getUserAvatar());
            writer.name("userNickname");
            stringAdapter.toJson(writer, hbgData.getUserNickname());
            // The value from getLastUsedTime goes out under "categoryId", mirroring fromJson,
            // which reads that name back through setLastUsedTime.
            writer.name("categoryId");
            MessageFormatter.writeLongAndName(hbgData.getLastUsedTime(), longAdapter, writer, "categoryName");
            // The localPath value goes out under "categoryName", keeping the written names in
            // options order; fromJson itself accepts names in any order.
            categoryNameAdapter.toJson(writer, hbgData.getLocalPath());
            writer.endObject();
            return;
        }
    }

    @Override
    public final String toString() {
        // The first argument equals the label's length: 21 characters for "GeneratedJsonAdapter(",
        // 18 for the type name and 1 for ")" make 40.
        return ArgumentHolder.describe(40, "GeneratedJsonAdapter(HomeBackgroundData)");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception has to be
        // declared, yet the original object is what gets thrown. The return type exists only so
        // that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
