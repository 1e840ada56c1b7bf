package com.dornenex.yanju.data.datas;

import java.util.List;
import java.util.Objects;

import unnamed.AppHelpers;
import unnamed.AdapterLookup;
import unnamed.GenericTypeResolver;
import unnamed.JsonAnnotations;
import unnamed.JsonConverter;
import unnamed.JsonEmitter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.ArgumentHolder;

/**
 * Reads and writes HomeBackgroundCategoryDetailData. Both keys are required and neither may be
 * null.
 */
public final class HomeBackgroundCategoryDetailDataJsonAdapter extends JsonConverter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonIntReader reader) {
        reader.beginObject();
        String name = null;
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // Elements are decoded by the HomeBackgroundData list adapter. An empty array
                    // is accepted, but a JSON null is not.
                    if (selectName == 1 && (list = (List) this.listAdapter.fromJson(reader)) == null) {
                        throw GenericTypeResolver.unexpectedNull("picList", "picList", reader);
                    }
                } else if ((name = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw GenericTypeResolver.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (name == null) {
            throw GenericTypeResolver.missingProperty("name", "name", reader);
        }
        // A missing picList fails here rather than producing an empty list.
        if (list == null) {
            throw GenericTypeResolver.missingProperty("picList", "picList", reader);
        }
        return new HomeBackgroundCategoryDetailData(name, list);
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonEmitter writer, Object obj) {
        HomeBackgroundCategoryDetailData homeBackgroundCategoryDetailData = (HomeBackgroundCategoryDetailData) obj;
        Objects.requireNonNull(homeBackgroundCategoryDetailData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, homeBackgroundCategoryDetailData.name);
        writer.name("picList");
        this.listAdapter.toJson(writer, homeBackgroundCategoryDetailData.picList);
        writer.endObject();
    }

    public final String toString() {
        // 54 is the length of the literal: 21 + 32 + 1.
        return ArgumentHolder.buildString(54, "GeneratedJsonAdapter(HomeBackgroundCategoryDetailData)");
    }

    public HomeBackgroundCategoryDetailDataJsonAdapter(AdapterLookup adapterLookup) {
        this.stringAdapter = adapterLookup.adapter(String.class, JsonAnnotations.NONE, "name");
        // The list type is built from HomeBackgroundData so the lookup returns an element-aware
        // list adapter.
        this.listAdapter = adapterLookup.adapter(AppHelpers.listTypeOf(HomeBackgroundData.class), JsonAnnotations.NONE, "picList");
    }

    public final JsonKeyOptions options = JsonKeyOptions.of("name", "picList");
    public final JsonConverter listAdapter;
    public final JsonConverter stringAdapter;
}
