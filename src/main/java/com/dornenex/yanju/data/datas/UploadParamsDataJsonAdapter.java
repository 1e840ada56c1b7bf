/*
 * Reads and writes UploadParamsData as a JSON object with the string members "uploadToken" and
 * "path". toJson writes both members in that order. fromJson scans members in any order, keeps the
 * last value of each and skips unknown ones. It requires both members to be present and non-null
 * before it calls the constructor.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;


/**
 * Adapter for {@link UploadParamsData}.
 */
public final class UploadParamsDataJsonAdapter extends JsonAdapter {

    /**
     * One String adapter serves both fields, even though it is looked up under the "uploadToken"
     * name.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Index 0 is "uploadToken" and 1 is "path"; the switch cases depend on this order.
     */
    public final JsonReader.Options fieldOptions;

    public UploadParamsDataJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("uploadToken", "path");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "uploadToken");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadParamsData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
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
    public final Object fromJson(JsonReader reader) throws IOException {
        String uploadToken = null;
        String path = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    uploadToken = (String) stringAdapter.fromJson(reader);
                    if (uploadToken == null) {
                        throw Util.unexpectedNull("uploadToken", "uploadToken", reader);
                    }
                    break;
                case 1:
                    path = (String) stringAdapter.fromJson(reader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    break;
                // Skipping the name and the value together keeps the reader aligned on the next
                // member.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported only after the whole object is consumed, uploadToken first; an
        // object lacking both keys therefore reports uploadToken.
        if (uploadToken == null) {
            throw Util.missingProperty("uploadToken", "uploadToken", reader);
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        }

        return new UploadParamsData(uploadToken, path);
    }
}
