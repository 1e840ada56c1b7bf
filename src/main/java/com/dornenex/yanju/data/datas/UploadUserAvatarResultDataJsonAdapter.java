/*
 * Maps UploadUserAvatarResultData to and from a JSON object whose only member is the string
 * "headImg". Writing emits that member. Reading accepts members in any order and ignores unknown
 * ones. It throws unless headImg appeared with a non-null value.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;


/**
 * Adapter for {@link UploadUserAvatarResultData}.
 */
public final class UploadUserAvatarResultDataJsonAdapter extends
        JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * selectName yields 0 for "headImg" and -1 for any other name.
     */
    public final JsonReader.Options fieldOptions;

    public UploadUserAvatarResultDataJsonAdapter(Moshi moshi) {
        this.fieldOptions = JsonReader.Options.of("headImg");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "headImg");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadUserAvatarResultData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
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
    public final Object fromJson(JsonReader reader) throws IOException {
        String headImg = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key repeats, the last value read is the one kept.
            switch (reader.selectName(fieldOptions)) {
                case 0:
                    headImg = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here under the key's name, separately from the
                    // missing-key error below.
                    if (headImg == null) {
                        throw Util.unexpectedNull("headImg", "headImg", reader);
                    }
                    break;
                // The unknown member's name and value are both consumed so the loop can continue
                // with the next member.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Reached when the object never contained "headImg"; the reader is passed so the error can
        // describe where parsing stood.
        if (headImg == null) {
            throw Util.missingProperty("headImg", "headImg", reader);
        }

        return new UploadUserAvatarResultData(headImg);
    }
}
