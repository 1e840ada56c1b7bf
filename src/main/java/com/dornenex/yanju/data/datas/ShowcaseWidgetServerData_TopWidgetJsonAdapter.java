/*
 * Converts a TopWidget to and from a JSON object with the same eight keys as the Subject.Widget
 * adapter. The per-key null checks, the final presence checks and the output order are the same,
 * but this adapter builds and accepts TopWidget, so the two types stay separate. One long, one
 * String and one int adapter are requested once from Moshi and reused for every matching field.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;


public final class ShowcaseWidgetServerData_TopWidgetJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the case numbers in fromJson, from widgetId at 0 to isUnlock
     * at 7; adding or moving a key means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("widgetId", "widgetName", "widgetType", "widgetSizeType", "preview", "url", "productType", "isUnlock");
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;

    public ShowcaseWidgetServerData_TopWidgetJsonAdapter(Moshi kotshi) {
        this.longAdapter = kotshi.adapter(long.class, Util.NO_ANNOTATIONS, "widgetId");
        this.stringAdapter = kotshi.adapter(String.class, Util.NO_ANNOTATIONS, "widgetName");
        // The int adapter is reused for widgetSizeType, productType and isUnlock, and the string
        // adapter for preview and url.
        this.intAdapter = kotshi.adapter(int.class, Util.NO_ANNOTATIONS, "widgetType");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed locals start as null, meaning the key is absent; only a key actually read sets
        // them, so a widgetId of 0 is kept as present.
        Long widgetId = null;
        String widgetName = null;
        Integer widgetType = null;
        Integer widgetSizeType = null;
        String preview = null;
        String url = null;
        Integer productType = null;
        Integer isUnlock = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(this.options);
            switch (idx) {
                case 0: {
                    widgetId = (Long) this.longAdapter.fromJson(reader);
                    if (widgetId == null) throw Util.unexpectedNull("widgetId", "widgetId", reader);
                    break;
                }
                case 1: {
                    // Trace for {"widgetId":1,"widgetName":null,...}: case 0 stores 1, then case 1
                    // gets null from the string adapter and unexpectedNull is thrown before any
                    // later key is read.
                    widgetName = (String) this.stringAdapter.fromJson(reader);
                    if (widgetName == null) throw Util.unexpectedNull("widgetName", "widgetName", reader);
                    break;
                }
                case 2: {
                    widgetType = (Integer) this.intAdapter.fromJson(reader);
                    if (widgetType == null) throw Util.unexpectedNull("widgetType", "widgetType", reader);
                    break;
                }
                case 3: {
                    widgetSizeType = (Integer) this.intAdapter.fromJson(reader);
                    if (widgetSizeType == null) throw Util.unexpectedNull("widgetSizeType", "widgetSizeType", reader);
                    break;
                }
                case 4: {
                    preview = (String) this.stringAdapter.fromJson(reader);
                    if (preview == null) throw Util.unexpectedNull("preview", "preview", reader);
                    break;
                }
                case 5: {
                    url = (String) this.stringAdapter.fromJson(reader);
                    if (url == null) throw Util.unexpectedNull("url", "url", reader);
                    break;
                }
                case 6: {
                    productType = (Integer) this.intAdapter.fromJson(reader);
                    if (productType == null) throw Util.unexpectedNull("productType", "productType", reader);
                    break;
                }
                case 7: {
                    isUnlock = (Integer) this.intAdapter.fromJson(reader);
                    if (isUnlock == null) throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                    break;
                }
                // Unknown keys are consumed name first, then value, so the loop stays aligned on
                // the next name; an extra key never causes an error.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        // Closing the object first means every key has been seen before the checks decide which
        // required one is missing; the first missing in field order is the one reported.
        reader.endObject();
        if (widgetId == null) throw Util.missingProperty("widgetId", "widgetId", reader);
        if (widgetName == null) throw Util.missingProperty("widgetName", "widgetName", reader);
        if (widgetType == null) throw Util.missingProperty("widgetType", "widgetType", reader);
        if (widgetSizeType == null) throw Util.missingProperty("widgetSizeType", "widgetSizeType", reader);
        if (preview == null) throw Util.missingProperty("preview", "preview", reader);
        if (url == null) throw Util.missingProperty("url", "url", reader);
        if (productType == null) throw Util.missingProperty("productType", "productType", reader);
        if (isUnlock == null) throw Util.missingProperty("isUnlock", "isUnlock", reader);
        // Each local is non-null at this point, so unboxing widgetId to long and the four Integer
        // locals to int is safe for the constructor call.
        return new ShowcaseWidgetServerData.TopWidget(widgetId, widgetName, widgetType, widgetSizeType, preview, url, productType, isUnlock);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShowcaseWidgetServerData.TopWidget value = (ShowcaseWidgetServerData.TopWidget) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("widgetId");
        this.longAdapter.toJson(writer, value.widgetId);
        writer.name("widgetName");
        this.stringAdapter.toJson(writer, value.widgetName);
        writer.name("widgetType");
        this.intAdapter.toJson(writer, value.widgetType);
        writer.name("widgetSizeType");
        this.intAdapter.toJson(writer, value.widgetSizeType);
        writer.name("preview");
        this.stringAdapter.toJson(writer, value.preview);
        writer.name("url");
        this.stringAdapter.toJson(writer, value.url);
        writer.name("productType");
        this.intAdapter.toJson(writer, value.productType);
        writer.name("isUnlock");
        this.intAdapter.toJson(writer, value.isUnlock);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.TopWidget)";
    }
}
