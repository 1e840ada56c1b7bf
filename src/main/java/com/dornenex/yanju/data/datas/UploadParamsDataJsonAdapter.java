package com.dornenex.yanju.data.datas;

import unnamed.EmptySet;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * Adapter for {@link UploadParamsData}.
 */
public final class UploadParamsDataJsonAdapter extends JsonConverter {

    public final JsonConverter stringAdapter;
    public final JsonKeyOptions fieldOptions;

    public UploadParamsDataJsonAdapter(Moshi moshi) {
        // Order fixes the switch cases in fromJson: uploadToken is 0 and path is 1.
        this.fieldOptions = JsonKeyOptions.of("uploadToken", "path");
        // One String adapter serves both fields. The name passed is only the first field that uses
        // it.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uploadToken");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadParamsData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        UploadParamsData value$ = (UploadParamsData) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uploadToken");
        stringAdapter.toJson(writer, value$.uploadToken);
        writer.name("path");
        stringAdapter.toJson(writer, value$.path);

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonIntReader reader) {
        String uploadToken = null;
        String path = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated key is read again and its later value replaces the earlier one.
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    uploadToken = (String) stringAdapter.fromJson(reader);
                    // Rejects an explicit null. An absent key is reported after the loop instead.
                    if (uploadToken == null) {
                        throw GenericTypeResolver.unexpectedNull("uploadToken", "uploadToken", reader);
                    }
                    break;
                case 1:
                    path = (String) stringAdapter.fromJson(reader);
                    if (path == null) {
                        throw GenericTypeResolver.unexpectedNull("path", "path", reader);
                    }
                    break;
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Checked in field order, so the error names uploadToken when both keys are absent.
        if (uploadToken == null) {
            throw GenericTypeResolver.missingProperty("uploadToken", "uploadToken", reader);
        }
        if (path == null) {
            throw GenericTypeResolver.missingProperty("path", "path", reader);
        }

        return new UploadParamsData(uploadToken, path);
    }
}
