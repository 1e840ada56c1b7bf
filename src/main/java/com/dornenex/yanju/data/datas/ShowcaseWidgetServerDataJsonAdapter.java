/*
 * Converts ShowcaseWidgetServerData to and from a JSON object with the keys topWidgets and
 * subjectList. The constructor asks Moshi for list adapters of TopWidget and Subject, which
 * resolve to the per-element adapter classes, so reading one object recurses down through every
 * nested widget. fromJson fills two locals, skips unknown keys, then requires both keys to be
 * present and non-null before building the value. toJson writes the two keys in a fixed order.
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


public final class ShowcaseWidgetServerDataJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is topWidgets and index 1 is subjectList. The switch in fromJson depends on this
     * order, so reordering the names requires matching changes to the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("topWidgets", "subjectList");
    public final JsonAdapter topWidgetsAdapter;
    public final JsonAdapter subjectListAdapter;

    public ShowcaseWidgetServerDataJsonAdapter(Moshi kotshi) {
        // The third argument names the property only for Moshi's error message if no adapter can
        // be found for the type.
        this.topWidgetsAdapter = kotshi.adapter(Types.newParameterizedType(List.class, ShowcaseWidgetServerData.TopWidget.class), Util.NO_ANNOTATIONS, "topWidgets");
        this.subjectListAdapter = kotshi.adapter(Types.newParameterizedType(List.class, ShowcaseWidgetServerData.Subject.class), Util.NO_ANNOTATIONS, "subjectList");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        List<ShowcaseWidgetServerData.TopWidget> topWidgets = null;
        List<ShowcaseWidgetServerData.Subject> subjectList = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(this.options);
            switch (idx) {
                case 0: {
                    topWidgets = (List<ShowcaseWidgetServerData.TopWidget>) this.topWidgetsAdapter.fromJson(reader);
                    if (topWidgets == null) throw Util.unexpectedNull("topWidgets", "topWidgets", reader);
                    break;
                }
                case 1: {
                    subjectList = (List<ShowcaseWidgetServerData.Subject>) this.subjectListAdapter.fromJson(reader);
                    if (subjectList == null) throw Util.unexpectedNull("subjectList", "subjectList", reader);
                    break;
                }
                // selectName leaves an unmatched name unread and returns -1, so the name and then
                // its value are skipped; an unknown key such as extra is dropped whatever shape
                // its value has.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed first; a payload carrying only
        // subjectList fails here, naming topWidgets.
        if (topWidgets == null) throw Util.missingProperty("topWidgets", "topWidgets", reader);
        if (subjectList == null) throw Util.missingProperty("subjectList", "subjectList", reader);
        return new ShowcaseWidgetServerData(topWidgets, subjectList);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShowcaseWidgetServerData value = (ShowcaseWidgetServerData) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("topWidgets");
        this.topWidgetsAdapter.toJson(writer, value.topWidgets);
        writer.name("subjectList");
        this.subjectListAdapter.toJson(writer, value.subjectList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData)";
    }
}
