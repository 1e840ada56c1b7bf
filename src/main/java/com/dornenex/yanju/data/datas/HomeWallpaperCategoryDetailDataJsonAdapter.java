/*
 * Reads and writes HomeWallpaperCategoryDetailData as a JSON object with two keys, name and
 * picList, each handled by a Moshi adapter fetched once in the constructor. Both keys are required
 * and must not be null. Because there are no defaults, the object is built by calling its public
 * constructor directly, with no reflection or mask tracking.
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

import unnamed.ArgumentHolder;

public final class HomeWallpaperCategoryDetailDataJsonAdapter extends JsonAdapter<HomeWallpaperCategoryDetailData> {
    /**
     * Index 0 is name and 1 is picList, matching the cases in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<List<HomeWallpaperData>> picListAdapter;

    public HomeWallpaperCategoryDetailDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "picList");
        this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Types.newParameterizedType keeps the element type, so list items go through the adapter
        // Moshi supplies for HomeWallpaperData.
        this.picListAdapter = moshi.adapter(Types.newParameterizedType(List.class, HomeWallpaperData.class), Util.NO_ANNOTATIONS, "picList");
    }

    @Override
    public void toJson(JsonWriter writer, HomeWallpaperCategoryDetailData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, value_.name);
            writer.name("picList");
            this.picListAdapter.toJson(writer, value_.picList);
            writer.endObject();
        }
    }

    @Override
    public HomeWallpaperCategoryDetailData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name_ = null;
        List<HomeWallpaperData> picList_ = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // selectName did not match. The unconsumed name and its value are both skipped, so
                // extra keys are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name_ = this.nameAdapter.fromJson(reader);
                    // An explicit JSON null is an error reported with the key name, not treated as
                    // an absent key.
                    if (name_ == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    picList_ = this.picListAdapter.fromJson(reader);
                    if (picList_ == null) {
                        throw Util.unexpectedNull("picList", "picList", reader);
                    }
            }
        }
        reader.endObject();
        // A key that never appeared leaves its local null, and the first such key in this order is
        // the one reported. For example, {"picList": []} fails on name.
        if (name_ == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (picList_ == null) {
            throw Util.missingProperty("picList", "picList", reader);
        } else {
            return new HomeWallpaperCategoryDetailData(name_, picList_);
        }
    }

    @Override
    public String toString() {
        return ArgumentHolder.buildString(53, "GeneratedJsonAdapter(HomeWallpaperCategoryDetailData)");
    }
}
