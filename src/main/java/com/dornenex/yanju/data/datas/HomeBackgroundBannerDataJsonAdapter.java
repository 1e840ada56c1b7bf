/*
 * Reads and writes HomeBackgroundBannerData as a JSON object with the keys bannerId, preview,
 * jumpType and jumpContent, all of which are required. fromJson stores each value in a nullable
 * local and rejects explicit nulls as soon as they are read. After endObject it reports the first
 * missing key and then calls the constructor directly, since no field has a default. toJson writes
 * the four keys in the same order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Objects;

import unnamed.ArgumentHolder;

public final class HomeBackgroundBannerDataJsonAdapter extends JsonAdapter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long bannerId = null;
        Integer jumpType = null;
        String preview = null;
        String jumpContent = null;
        while (reader.hasNext()) {
            // The index is the key's position in options: 0 is bannerId, 1 preview, 2 jumpType, 3
            // jumpContent, and -1 anything else. The nested ifs test these in turn.
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            // The assignment happens inside the condition, so the value is stored
                            // first and then checked for null. A repeated key overwrites the
                            // earlier value.
                            if (selectName == 3 && (jumpContent = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("jumpContent", "jumpContent", reader);
                            }
                        } else if ((jumpType = (Integer) this.intAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("jumpType", "jumpType", reader);
                        }
                    } else if ((preview = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("preview", "preview", reader);
                    }
                } else if ((bannerId = (Long) this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("bannerId", "bannerId", reader);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // payload do not fail parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in parameter order, so when several keys are missing the error names the
        // first of bannerId, preview, jumpType and jumpContent.
        if (bannerId == null) {
            throw Util.missingProperty("bannerId", "bannerId", reader);
        }
        // Unboxing follows the null check, so it cannot throw here.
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
        return new HomeBackgroundBannerData(bannerIdValue, preview, jumpTypeValue, jumpContent);
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        HomeBackgroundBannerData homeBackgroundBannerData = (HomeBackgroundBannerData) obj;
        Objects.requireNonNull(homeBackgroundBannerData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bannerId");
        // Primitive fields are boxed because the adapters are untyped JsonAdapter instances that
        // take objects.
        this.longAdapter.toJson(writer, Long.valueOf(homeBackgroundBannerData.bannerId));
        writer.name("preview");
        this.stringAdapter.toJson(writer, homeBackgroundBannerData.preview);
        writer.name("jumpType");
        this.intAdapter.toJson(writer, Integer.valueOf(homeBackgroundBannerData.jumpType));
        writer.name("jumpContent");
        this.stringAdapter.toJson(writer, homeBackgroundBannerData.jumpContent);
        writer.endObject();
    }

    public final String toString() {
        // 46 is the length of the literal string.
        return ArgumentHolder.buildString(46, "GeneratedJsonAdapter(HomeBackgroundBannerData)");
    }

    /**
     * Integer.TYPE and Long.TYPE select the primitive int and long adapters; the single string
     * adapter serves both preview and jumpContent.
     */
    public HomeBackgroundBannerDataJsonAdapter(Moshi adapterLookup) {
        this.longAdapter = adapterLookup.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "bannerId");
        this.stringAdapter = adapterLookup.adapter(String.class, Util.NO_ANNOTATIONS, "preview");
        this.intAdapter = adapterLookup.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "jumpType");
    }

    public final JsonReader.Options options = JsonReader.Options.of("bannerId", "preview", "jumpType", "jumpContent");
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
}
