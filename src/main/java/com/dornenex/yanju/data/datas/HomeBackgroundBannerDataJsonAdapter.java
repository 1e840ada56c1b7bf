package com.dornenex.yanju.data.datas;

import java.util.Objects;

import unnamed.AdapterLookup;
import unnamed.GenericTypeResolver;
import unnamed.JsonAnnotations;
import unnamed.JsonConverter;
import unnamed.JsonEmitter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.ArgumentHolder;

/**
 * Reads and writes HomeBackgroundBannerData. No field has a default, so the plain constructor is
 * always used.
 */
public final class HomeBackgroundBannerDataJsonAdapter extends JsonConverter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonIntReader reader) {
        reader.beginObject();
        Long bannerId = null;
        Integer jumpType = null;
        String preview = null;
        String jumpContent = null;
        while (reader.hasNext()) {
            // 0..3 follow the order in options: bannerId, preview, jumpType, jumpContent. -1 is an
            // unknown key.
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            // An index outside 0..3 falls through without reading a value.
                            if (selectName == 3 && (jumpContent = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw GenericTypeResolver.unexpectedNull("jumpContent", "jumpContent", reader);
                            }
                        } else if ((jumpType = (Integer) this.intAdapter.fromJson(reader)) == null) {
                            throw GenericTypeResolver.unexpectedNull("jumpType", "jumpType", reader);
                        }
                    } else if ((preview = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw GenericTypeResolver.unexpectedNull("preview", "preview", reader);
                    }
                } else if ((bannerId = (Long) this.longAdapter.fromJson(reader)) == null) {
                    throw GenericTypeResolver.unexpectedNull("bannerId", "bannerId", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run only after the whole object is consumed, so the first absent field in
        // declaration order is the one reported.
        if (bannerId == null) {
            throw GenericTypeResolver.missingProperty("bannerId", "bannerId", reader);
        }
        long bannerIdValue = bannerId;
        if (preview == null) {
            throw GenericTypeResolver.missingProperty("preview", "preview", reader);
        }
        if (jumpType == null) {
            throw GenericTypeResolver.missingProperty("jumpType", "jumpType", reader);
        }
        // Unboxing is reached only after the null check above.
        int jumpTypeValue = jumpType;
        if (jumpContent == null) {
            throw GenericTypeResolver.missingProperty("jumpContent", "jumpContent", reader);
        }
        return new HomeBackgroundBannerData(bannerIdValue, preview, jumpTypeValue, jumpContent);
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonEmitter writer, Object obj) {
        HomeBackgroundBannerData homeBackgroundBannerData = (HomeBackgroundBannerData) obj;
        Objects.requireNonNull(homeBackgroundBannerData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bannerId");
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
        // 46 is the length of the literal: 21 + 24 + 1.
        return ArgumentHolder.buildString(46, "GeneratedJsonAdapter(HomeBackgroundBannerData)");
    }

    public HomeBackgroundBannerDataJsonAdapter(AdapterLookup adapterLookup) {
        this.longAdapter = adapterLookup.adapter(Long.TYPE, JsonAnnotations.NONE, "bannerId");
        this.stringAdapter = adapterLookup.adapter(String.class, JsonAnnotations.NONE, "preview");
        this.intAdapter = adapterLookup.adapter(Integer.TYPE, JsonAnnotations.NONE, "jumpType");
    }

    public final JsonKeyOptions options = JsonKeyOptions.of("bannerId", "preview", "jumpType", "jumpContent");
    public final JsonConverter intAdapter;
    public final JsonConverter longAdapter;
    public final JsonConverter stringAdapter;
}
