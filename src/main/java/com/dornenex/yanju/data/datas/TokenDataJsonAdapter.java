/*
 * Converts TokenData to and from a JSON object whose only member is the string "token". Writing
 * emits that one member. Reading walks the members in any order, keeps the last "token" value seen
 * and skips every other member. It fails unless a non-null token was found, and only then builds
 * TokenData from it.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;


/**
 * Adapter for {@link TokenData}.
 */
public final class TokenDataJsonAdapter extends JsonAdapter {

    /**
     * Moshi's String adapter; a JSON null read through it comes back as null, which fromJson
     * rejects below.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Prepared name table, so selectName returns 0 for "token" and -1 for any other name.
     */
    public final JsonReader.Options tokenOptions;

    public TokenDataJsonAdapter(Moshi moshi) {
        this.tokenOptions = JsonReader.Options.of("token");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "token");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TokenData)";
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        TokenData value$ = (TokenData) value_;
        if (value$ == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("token");
        stringAdapter.toJson(writer, value$.token);

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String token = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated "token" key overwrites the earlier value, so the last occurrence wins.
            switch (reader.selectName(tokenOptions)) {
                case 0:
                    token = (String) stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    break;
                // Skipping both the name and its value leaves the reader on the next member, so
                // extra fields in the input do not stop parsing.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Covers an object with no "token" member at all; an explicit null was already rejected
        // inside the loop.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }

        return new TokenData(token);
    }
}
