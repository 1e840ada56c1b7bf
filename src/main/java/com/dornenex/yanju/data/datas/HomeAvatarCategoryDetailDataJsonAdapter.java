package com.dornenex.yanju.data.datas;

import java.util.List;

import unnamed.AdapterLookup;
import unnamed.AppHelpers;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.NoAnnotations;
import unnamed.ToStringHelper;

public final class HomeAvatarCategoryDetailDataJsonAdapter extends JsonConverter {
    public final JsonConverter listAdapter;
    public final JsonConverter stringAdapter;
    public final JsonKeyOptions options = JsonKeyOptions.of("name", "picList");

    public HomeAvatarCategoryDetailDataJsonAdapter(AdapterLookup moshi) {
        stringAdapter = moshi.adapterFor(String.class, NoAnnotations.EMPTY, "name");
        // Resolved for List<HomeAvatarData>, so the elements decode as HomeAvatarData rather than
        // raw maps.
        this.listAdapter = moshi.adapterFor(AppHelpers.listTypeOf(HomeAvatarData.class), NoAnnotations.EMPTY, "picList");
    }

    @Override
    public Object fromJson(JsonIntReader reader) {
        reader.beginObject();

        String name = null;
        List picList = null;

        while (reader.hasNext()) {

            switch (reader.selectName(this.options)) {
                case 0: {
                    name = (String) this.stringAdapter.fromJson(reader);

                    if (name == null) {
                        throw GenericTypeResolver.missingProperty("name", "name", reader);
                    }
                    continue;
                }
                case 1: {
                    picList = (List) this.listAdapter.fromJson(reader);

                    // An explicit JSON null fails here. An empty array is accepted and yields an
                    // empty list.
                    if (picList == null) {
                        throw GenericTypeResolver.missingProperty("picList", "picList", reader);
                    }
                    continue;
                }
                // Unknown keys are skipped along with their values.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();

        // Absent keys are caught here, after the whole object has been consumed.
        if (name == null) {
            throw GenericTypeResolver.missingRequired("name", "name", reader);
        }
        if (picList == null) {
            throw GenericTypeResolver.missingRequired("picList", "picList", reader);
        }
        return new HomeAvatarCategoryDetailData(name, picList);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        HomeAvatarCategoryDetailData initialValue = (HomeAvatarCategoryDetailData) value;
        if (initialValue != null) {
            writer.beginObject();
            writer.name("name");
            stringAdapter.toJson(writer, initialValue.name);
            writer.name("picList");
            listAdapter.toJson(writer, initialValue.picList);
            writer.endObject();
        } else {
            // A null value is rejected; nullable values need a null-safe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.adapterName(50, "GeneratedJsonAdapter(HomeAvatarCategoryDetailData)");
    }
}
