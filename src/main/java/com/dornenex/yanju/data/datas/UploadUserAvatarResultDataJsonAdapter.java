package com.dornenex.yanju.data.datas;

import unnamed.EmptySet;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Adapter for {@link UploadUserAvatarResultData}.
 */
public final class UploadUserAvatarResultDataJsonAdapter extends
        JsonConverter {

    public final JsonConverter stringAdapter;
    public final JsonKeyOptions fieldOptions;

    public UploadUserAvatarResultDataJsonAdapter(Moshi moshi) {
        // Case 0 in fromJson refers to this single entry.
        this.fieldOptions = JsonKeyOptions.of("headImg");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "headImg");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadUserAvatarResultData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        UploadUserAvatarResultData value$ = (UploadUserAvatarResultData) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("headImg");
        stringAdapter.toJson(writer, value$.headImg);

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonIntReader reader) {
        String headImg = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns 0 for "headImg" and -1 for any other key. A repeated "headImg"
            // overwrites the earlier value.
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    headImg = (String) stringAdapter.fromJson(reader);
                    // An explicit null fails here. A missing key fails after the loop.
                    if (headImg == null) {
                        throw GenericTypeResolver.unexpectedNull("headImg", "headImg", reader);
                    }
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Reached when the object lacks "headImg", including an empty object.
        if (headImg == null) {
            throw GenericTypeResolver.missingProperty("headImg", "headImg", reader);
        }

        return new UploadUserAvatarResultData(headImg);
    }
}
