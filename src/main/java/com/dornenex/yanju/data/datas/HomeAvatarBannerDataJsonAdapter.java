/*
 * Moshi adapter that maps HomeAvatarBannerData to and from a JSON object with four required
 * properties. fromJson collects each known property into a nullable local and skips unknown names.
 * After the object ends, it throws if any property was never read; only then does it unbox the
 * numbers and call the constructor. toJson writes all four in a fixed order through long, string
 * and int delegate adapters that the constructor creates once.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ToStringHelper;

public final class HomeAvatarBannerDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * The position in this list is the index selectName returns: 0 bannerId, 1 preview, 2
     * jumpType, 3 jumpContent.
     */
    public final JsonReader.Options options = JsonReader.Options.of("bannerId", "preview", "jumpType", "jumpContent");

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null here means not yet read, because an explicit JSON null is rejected inside the loop.
        Long bannerId = null;
        String preview = null;
        Integer jumpType = null;
        String jumpContent = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    bannerId = (Long) longAdapter.fromJson(reader);
                    // A present but null value raises the missing-property error at once.
                    if (bannerId == null) {
                        throw Util.missingProperty("bannerId", "bannerId", reader);
                    }
                    continue;
                }
                case 1: {
                    preview = (String) stringAdapter.fromJson(reader);
                    if (preview == null) {
                        throw Util.missingProperty("preview", "preview", reader);
                    }
                    continue;
                }
                case 2: {
                    jumpType = (Integer) intAdapter.fromJson(reader);
                    if (jumpType == null) {
                        throw Util.missingProperty("jumpType", "jumpType", reader);
                    }
                    continue;
                }
                case 3: {
                    jumpContent = (String) stringAdapter.fromJson(reader);
                    if (jumpContent == null) {
                        throw Util.missingProperty("jumpContent", "jumpContent", reader);
                    }
                    continue;
                }
                // Unknown names and their values are skipped without error.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();

        // These checks catch properties absent from the object; e.g. JSON without jumpType fails
        // here, after endObject.
        if (bannerId == null) {
            throw Util.missingProperty("bannerId", "bannerId", reader);
        }
        // Unboxing is only safe after the null check just above.
        long bannerIdValue = bannerId;
        if (preview == null) {
            throw Util.missingProperty("preview", "preview", reader);
        }
        if (jumpType == null) {
            throw Util.missingProperty("jumpType", "jumpType", reader);
        }
        int jumpTypeValue = jumpType;
        if (jumpContent == null) {
            throw Util.missingProperty("jumpContent", "jumpContent", reader);
        }
        return new HomeAvatarBannerData(bannerIdValue, preview, jumpTypeValue, jumpContent);
    }

    /**
     * One string adapter serves both preview and jumpContent, while the long and int adapters each
     * serve one field.
     */
    public HomeAvatarBannerDataJsonAdapter(Moshi moshi) {
        longAdapter = moshi.adapter(long.class, Util.NO_ANNOTATIONS, "bannerId");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "preview");
        this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "jumpType");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        HomeAvatarBannerData initialValue = (HomeAvatarBannerData) value;
        if (initialValue != null) {
            writer.beginObject();
            writer.name("bannerId");
            // Primitives are boxed because the delegate adapters take Object values.
            longAdapter.toJson(writer, Long.valueOf(initialValue.bannerId));
            writer.name("preview");
            stringAdapter.toJson(writer, initialValue.preview);
            writer.name("jumpType");
            intAdapter.toJson(writer, Integer.valueOf(initialValue.jumpType));
            writer.name("jumpContent");
            stringAdapter.toJson(writer, initialValue.jumpContent);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.adapterName(42, "GeneratedJsonAdapter(HomeAvatarBannerData)");
    }
}
