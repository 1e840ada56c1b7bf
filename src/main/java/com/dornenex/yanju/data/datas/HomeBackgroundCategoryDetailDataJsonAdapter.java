/*
 * Reads and writes HomeBackgroundCategoryDetailData as a JSON object with a required name string
 * and a required picList array. fromJson stores each value as it is matched, rejects explicit
 * nulls and skips unknown keys. After endObject it reports the first missing key before building
 * the object, and toJson writes name and then picList.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import unnamed.ArgumentHolder;

public final class HomeBackgroundCategoryDetailDataJsonAdapter extends JsonAdapter {

    @Override // unnamed.JsonConverter
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        List list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // Index 1 is picList, and each array element is parsed by the adapter Moshi
                    // resolves for HomeBackgroundData, so an error in any element aborts the whole
                    // parse. An empty array yields an empty list, which passes the null check.
                    if (selectName == 1 && (list = (List) this.listAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("picList", "picList", reader);
                    }
                } else if ((name = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // name is checked before picList, so when both are absent the error names name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (list == null) {
            throw Util.missingProperty("picList", "picList", reader);
        }
        return new HomeBackgroundCategoryDetailData(name, list);
    }

    @Override // unnamed.JsonConverter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        HomeBackgroundCategoryDetailData homeBackgroundCategoryDetailData = (HomeBackgroundCategoryDetailData) obj;
        Objects.requireNonNull(homeBackgroundCategoryDetailData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, homeBackgroundCategoryDetailData.name);
        writer.name("picList");
        // The list adapter writes a JSON array, delegating each element to the element adapter.
        this.listAdapter.toJson(writer, homeBackgroundCategoryDetailData.picList);
        writer.endObject();
    }

    public final String toString() {
        // 54 is the length of the literal string.
        return ArgumentHolder.buildString(54, "GeneratedJsonAdapter(HomeBackgroundCategoryDetailData)");
    }

    public HomeBackgroundCategoryDetailDataJsonAdapter(Moshi adapterLookup) {
        this.stringAdapter = adapterLookup.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Types.newParameterizedType builds List<HomeBackgroundData>, so Moshi returns a
        // collection adapter for that element type instead of one for a raw List.
        this.listAdapter = adapterLookup.adapter(Types.newParameterizedType(List.class, HomeBackgroundData.class), Util.NO_ANNOTATIONS, "picList");
    }

    public final JsonReader.Options options = JsonReader.Options.of("name", "picList");
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;
}
