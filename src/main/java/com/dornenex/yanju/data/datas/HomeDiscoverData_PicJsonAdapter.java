/*
 * Converts between JSON objects and HomeDiscoverData.Pic using Moshi. fromJson reads eight known
 * names, skips any other name, and rejects a JSON null for each of them. "preview" is the only
 * name with a default, so the mask selects the public constructor when preview was read and the
 * reflective defaults constructor otherwise. toJson writes all eight names in options order, and
 * the defaults constructor is looked up on first use and then cached.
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

public final class HomeDiscoverData_PicJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is the index selectName returns, and it must match the switch
     * cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("picId", "thumb", "preview", "image", "origin", "classify", "userAvatar", "userNickname");
    public final JsonAdapter longAdapter;
    /**
     * Serves all seven string properties; each value it reads is null-checked.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Set by the first fallback construction; volatile so other threads see it, and a concurrent
     * first lookup only repeats work.
     */
    public volatile Constructor cachedConstructor;

    public HomeDiscoverData_PicJsonAdapter(Moshi moshi) {
        Set<Annotation> annotations;
        annotations = Util.NO_ANNOTATIONS;
        longAdapter = moshi.adapter(Long.TYPE, annotations, "picId");
        stringAdapter = moshi.adapter(String.class, annotations, "thumb");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Only bit 2 (preview) is ever cleared, so after the loop the mask is -1 or -5.
            int mask = -1;
            // Unlike the parent adapters there is no placeholder here, because picId has no
            // default and must appear.
            Long picId = null;
            String thumb = null;
            String preview = null;
            String image = null;
            String origin = null;
            String classify = null;
            String userAvatar = null;
            String userNickname = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // An unmatched name is left unconsumed by selectName, so the name and its
                        // value are both skipped.
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        picId = (Long) longAdapter.fromJson(reader);
                        if (picId == null)
                            throw Util.unexpectedNull("picId", "picId", reader);
                        break;

                    case 1:
                        thumb = (String) stringAdapter.fromJson(reader);
                        if (thumb == null)
                            throw Util.unexpectedNull("thumb", "thumb", reader);
                        break;

                    case 2:
                        preview = (String) stringAdapter.fromJson(reader);
                        if (preview == null)
                            throw Util.unexpectedNull("preview", "preview", reader);
                        // -5 is ~4, which clears bit 2; that matches preview's place as the third
                        // constructor parameter.
                        mask &= -5;
                        break;

                    case 3:
                        image = (String) stringAdapter.fromJson(reader);
                        if (image == null)
                            throw Util.unexpectedNull("image", "image", reader);
                        break;

                    case 4:
                        origin = (String) stringAdapter.fromJson(reader);
                        if (origin == null)
                            throw Util.unexpectedNull("origin", "origin", reader);
                        break;

                    case 5:
                        classify = (String) stringAdapter.fromJson(reader);
                        if (classify == null)
                            throw Util.unexpectedNull("classify", "classify", reader);
                        break;

                    case 6:
                        userAvatar = (String) stringAdapter.fromJson(reader);
                        if (userAvatar == null)
                            throw Util.unexpectedNull("userAvatar", "userAvatar", reader);
                        break;

                    case 7:
                        userNickname = (String) stringAdapter.fromJson(reader);
                        if (userNickname == null)
                            throw Util.unexpectedNull("userNickname", "userNickname", reader);
                        break;
                }
            }
            reader.endObject();
            HomeDiscoverData.Pic pic;
            // -5 means "preview" was read. Example: JSON without "preview" keeps the mask at -1
            // and uses reflection so that the class default applies.
            if (mask == -5) {
                // Required names are checked only after endObject, and the first one missing in
                // this order is the one reported.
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
                if (userAvatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                if (userNickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                pic = new HomeDiscoverData.Pic(picIdValue, thumb, preview, image, origin, classify, userAvatar, userNickname);
            } else {
                // Missing defaulted properties go through the synthetic constructor with the mask.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    // Eight property types, then the int mask, then the marker type make ten
                    // parameters, matching the args array. A signature mismatch throws
                    // NoSuchMethodException into the catch.
                    constructor = HomeDiscoverData.Pic.class.getDeclaredConstructor(Long.TYPE, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = constructor;
                }
                Object[] args = new Object[10];
                if (picId == null)
                    throw Util.missingProperty("picId", "picId", reader);
                args[0] = picId.longValue();
                if (thumb == null)
                    throw Util.missingProperty("thumb", "thumb", reader);
                args[1] = thumb;
                // preview may be null here; because bit 2 is still set, the constructor
                // substitutes its default.
                args[2] = preview;
                if (image == null)
                    throw Util.missingProperty("image", "image", reader);
                args[3] = image;
                if (origin == null)
                    throw Util.missingProperty("origin", "origin", reader);
                args[4] = origin;
                if (classify == null)
                    throw Util.missingProperty("classify", "classify", reader);
                args[5] = classify;
                if (userAvatar == null)
                    throw Util.missingProperty("userAvatar", "userAvatar", reader);
                args[6] = userAvatar;
                if (userNickname == null)
                    throw Util.missingProperty("userNickname", "userNickname", reader);
                args[7] = userNickname;
                // This branch runs only when bit 2 was never cleared, so the value is always -1.
                args[8] = mask;
                // The marker argument is always null; it only picks the defaults overload.
                args[9] = null;
                // Failures from newInstance, including an InvocationTargetException from inside
                // the constructor, reach the catch unchanged.
                pic = (HomeDiscoverData.Pic) constructor.newInstance(args);
            }
            return pic;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so JsonDataException and IOException arrive at the caller
            // as originally thrown.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // A wrong runtime type fails here with ClassCastException.
        HomeDiscoverData.Pic pic = (HomeDiscoverData.Pic) obj;
        if (pic == null) {
            // A null value is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("picId");
            longAdapter.toJson(writer, Long.valueOf(pic.getPicId()));
            writer.name("thumb");
            stringAdapter.toJson(writer, pic.getThumb());
            writer.name("preview");
            // preview is written even though fromJson treats it as optional, so the output always
            // carries all eight names.
            stringAdapter.toJson(writer, pic.getPreview());
            writer.name("image");
            stringAdapter.toJson(writer, pic.getImage());
            writer.name("origin");
            stringAdapter.toJson(writer, pic.getOrigin());
            writer.name("classify");
            stringAdapter.toJson(writer, pic.getClassify());
            writer.name("userAvatar");
            stringAdapter.toJson(writer, pic.getUserAvatar());
            writer.name("userNickname");
            stringAdapter.toJson(writer, pic.getUserNickname());
            writer.endObject();
            return;
        }
    }

    @Override
    public final String toString() {
        // The first argument equals the label's length: 21 for "GeneratedJsonAdapter(", 20 for
        // "HomeDiscoverData.Pic" and 1 for ")" make 42.
        return ArgumentHolder.describe(42, "GeneratedJsonAdapter(HomeDiscoverData.Pic)");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object, while call sites infer T as RuntimeException
        // and so declare no checked exception.
        throw (T) thrown;
    }
}
