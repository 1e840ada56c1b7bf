/*
 * Reads and writes ShowcaseWidgetNoteRandomTextData as a JSON object with the keys wordId and
 * word, both required and non-null. fromJson accepts the keys in any order and skips unknown ones.
 * Only after the object closes does it check for absent keys, wordId first, and then call the
 * constructor. toJson writes the two public fields directly in that order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import unnamed.ArgumentHolder;

public final class ShowcaseWidgetNoteRandomTextDataJsonAdapter extends JsonAdapter<ShowcaseWidgetNoteRandomTextData> {

    /**
     * selectName returns 0 for wordId, 1 for word and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"wordId", "word"});
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ShowcaseWidgetNoteRandomTextDataJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "wordId");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "word");
    }

    @Override
    public ShowcaseWidgetNoteRandomTextData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long l = null;
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // The branches nest by index: -1 skips the key, 0 reads wordId and 1 reads word. A
            // repeated key overwrites the earlier value, and a JSON null for either key throws
            // unexpectedNull.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (str = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("word", "word", reader);
                    }
                } else if ((l = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("wordId", "wordId", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported wordId first, so an empty object fails naming wordId.
        if (l == null) {
            throw Util.missingProperty("wordId", "wordId", reader);
        }
        long longValue = l.longValue();
        if (str != null) {
            return new ShowcaseWidgetNoteRandomTextData(longValue, str);
        }
        throw Util.missingProperty("word", "word", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ShowcaseWidgetNoteRandomTextData data) throws IOException {
        ShowcaseWidgetNoteRandomTextData data2 = data;
        if (data2 != null) {
            writer.beginObject();
            writer.name("wordId");
            // The primitive long is boxed for the Long adapter.
            this.longAdapter.toJson(writer, Long.valueOf(data2.wordId));
            writer.name("word");
            this.stringAdapter.toJson(writer, data2.word);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 54 equals the number of characters in the literal.
        return ArgumentHolder.buildString(54, "GeneratedJsonAdapter(ShowcaseWidgetNoteRandomTextData)");
    }

}
