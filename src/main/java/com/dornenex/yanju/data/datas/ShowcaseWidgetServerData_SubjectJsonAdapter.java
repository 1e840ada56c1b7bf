/*
 * Reads and writes one Subject as a JSON object with subjectId, subjectName and widgetList. Values
 * land in nullable locals as keys arrive, in any order, and a repeated key overwrites the earlier
 * value. A present but null value fails at once; after the closing brace, any key never seen fails
 * through Util.missingProperty. The widget list goes through a Moshi list adapter whose elements
 * use the Subject.Widget adapter.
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


public final class ShowcaseWidgetServerData_SubjectJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("subjectId", "subjectName", "widgetList");
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter widgetListAdapter;

    public ShowcaseWidgetServerData_SubjectJsonAdapter(Moshi kotshi) {
        // Moshi's adapter for the primitive long, so the value read is a JSON number.
        this.longAdapter = kotshi.adapter(long.class, Util.NO_ANNOTATIONS, "subjectId");
        this.stringAdapter = kotshi.adapter(String.class, Util.NO_ANNOTATIONS, "subjectName");
        this.widgetListAdapter = kotshi.adapter(Types.newParameterizedType(List.class, ShowcaseWidgetServerData.Subject.Widget.class), Util.NO_ANNOTATIONS, "widgetList");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed Long rather than long, so null can mean the key has not been seen yet; a real id
        // of 0 stays distinct from an absent key.
        Long subjectId = null;
        String subjectName = null;
        List<ShowcaseWidgetServerData.Subject.Widget> widgetList = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(this.options);
            switch (idx) {
                case 0: {
                    subjectId = (Long) this.longAdapter.fromJson(reader);
                    if (subjectId == null) throw Util.unexpectedNull("subjectId", "subjectId", reader);
                    break;
                }
                case 1: {
                    subjectName = (String) this.stringAdapter.fromJson(reader);
                    if (subjectName == null) throw Util.unexpectedNull("subjectName", "subjectName", reader);
                    break;
                }
                case 2: {
                    widgetList = (List<ShowcaseWidgetServerData.Subject.Widget>) this.widgetListAdapter.fromJson(reader);
                    if (widgetList == null) throw Util.unexpectedNull("widgetList", "widgetList", reader);
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        if (subjectId == null) throw Util.missingProperty("subjectId", "subjectId", reader);
        if (subjectName == null) throw Util.missingProperty("subjectName", "subjectName", reader);
        if (widgetList == null) throw Util.missingProperty("widgetList", "widgetList", reader);
        // Unboxing subjectId here cannot hit null, because the checks above have already thrown
        // for any missing field.
        return new ShowcaseWidgetServerData.Subject(subjectId, subjectName, widgetList);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShowcaseWidgetServerData.Subject value = (ShowcaseWidgetServerData.Subject) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("subjectId");
        this.longAdapter.toJson(writer, value.subjectId);
        writer.name("subjectName");
        this.stringAdapter.toJson(writer, value.subjectName);
        writer.name("widgetList");
        this.widgetListAdapter.toJson(writer, value.widgetList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.Subject)";
    }
}
