package com.dornenex.yanju.data.datas;

import unnamed.AnnotationSet;
import unnamed.ArgumentHolder;
import unnamed.GenericTypeResolver;
import unnamed.JsonConverter;
import unnamed.JsonIntReader;
import unnamed.JsonKeyOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;

/**
 * This adapter has no optional properties and so no mask. wordId and word must both be present and
 * non-null.
 */
public final class ShowcaseWidgetNoteRandomTextDataJsonAdapter extends JsonConverter<ShowcaseWidgetNoteRandomTextData> {

    /**
     * Index 0 is wordId and index 1 is word in the branches below.
     */
    public final JsonKeyOptions options = JsonKeyOptions.of(new String[]{"wordId", "word"});
    public final JsonConverter<Long> longAdapter;
    public final JsonConverter<String> stringAdapter;

    public ShowcaseWidgetNoteRandomTextDataJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, AnnotationSet.EMPTY, "wordId");
        this.stringAdapter = moshi.adapter(String.class, AnnotationSet.EMPTY, "word");
    }

    @Override
    public ShowcaseWidgetNoteRandomTextData fromJson(JsonIntReader reader) {
        reader.beginObject();
        Long l = null;
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The assignment sits inside the test, so str is set before the null check. A
                    // repeated key overwrites the earlier value.
                    if (selectName == 1 && (str = this.stringAdapter.fromJson(reader)) == null) {
                        throw GenericTypeResolver.unexpectedNull("word", "word", reader);
                    }
                } else if ((l = this.longAdapter.fromJson(reader)) == null) {
                    throw GenericTypeResolver.unexpectedNull("wordId", "wordId", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, because the keys may come in either order.
        if (l == null) {
            throw GenericTypeResolver.missingProperty("wordId", "wordId", reader);
        }
        long longValue = l.longValue();
        if (str != null) {
            return new ShowcaseWidgetNoteRandomTextData(longValue, str);
        }
        throw GenericTypeResolver.missingProperty("word", "word", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ShowcaseWidgetNoteRandomTextData data) {
        ShowcaseWidgetNoteRandomTextData data2 = data;
        if (data2 != null) {
            writer.beginObject();
            writer.name("wordId");
            // The primitive is boxed because the adapter is typed on Long.
            this.longAdapter.toJson(writer, Long.valueOf(data2.wordId));
            writer.name("word");
            this.stringAdapter.toJson(writer, data2.word);
            writer.endObject();
            return;
        }
        // Null data is rejected; to write null the adapter must be wrapped with nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 54 is the length of the literal.
        return ArgumentHolder.buildString(54, "GeneratedJsonAdapter(ShowcaseWidgetNoteRandomTextData)");
    }

}
