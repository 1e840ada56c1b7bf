/*
 * Moshi adapter that maps HomeAvatarCategoryDetailData to and from a JSON object with a required
 * name string and a required picList array. fromJson reads the known properties into nullable
 * locals and skips the others. It throws if either property is null or absent before it calls the
 * constructor. toJson writes both properties in order and rejects a null value.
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

import unnamed.ToStringHelper;

public final class HomeAvatarCategoryDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("name", "picList");

    public HomeAvatarCategoryDetailDataJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // The parameterized type List<HomeAvatarData> lets Moshi supply an adapter that decodes
        // each array element as HomeAvatarData.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, HomeAvatarData.class), Util.NO_ANNOTATIONS, "picList");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        String name = null;
        List picList = null;

        while (reader.hasNext()) {

            switch (reader.selectName(this.options)) {
                case 0: {
                    name = (String) this.stringAdapter.fromJson(reader);

                    // An explicit JSON null throws here rather than being stored.
                    if (name == null) {
                        throw Util.missingProperty("name", "name", reader);
                    }
                    continue;
                }
                case 1: {
                    picList = (List) this.listAdapter.fromJson(reader);

                    if (picList == null) {
                        throw Util.missingProperty("picList", "picList", reader);
                    }
                    continue;
                }
                // Unknown names and their values are skipped, so extra fields do not fail parsing.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();

        // Catches properties absent from the object; e.g. JSON with only "name" fails here on
        // picList.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (picList == null) {
            throw Util.missingProperty("picList", "picList", reader);
        }
        return new HomeAvatarCategoryDetailData(name, picList);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        HomeAvatarCategoryDetailData initialValue = (HomeAvatarCategoryDetailData) value;
        if (initialValue != null) {
            writer.beginObject();
            writer.name("name");
            stringAdapter.toJson(writer, initialValue.name);
            writer.name("picList");
            // The whole list goes to listAdapter, which encodes each element through the
            // HomeAvatarData adapter Moshi supplied.
            listAdapter.toJson(writer, initialValue.picList);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.adapterName(50, "GeneratedJsonAdapter(HomeAvatarCategoryDetailData)");
    }
}
