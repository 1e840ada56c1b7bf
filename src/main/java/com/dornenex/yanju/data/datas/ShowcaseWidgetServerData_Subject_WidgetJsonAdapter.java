/*
 * Converts a Subject.Widget to and from a JSON object with eight keys. Three shared Moshi adapters
 * cover the fields: one for long, one for String serving widgetName, preview and url, and one for
 * int serving widgetType, widgetSizeType, productType and isUnlock. fromJson collects values into
 * boxed locals and skips unknown keys. It throws on a null value as soon as it is read and on an
 * absent key once the object closes, then calls the Widget constructor. toJson emits all eight
 * keys in declaration order.
 */
package com.dornenex.yanju.data.datas;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;


public final class ShowcaseWidgetServerData_Subject_WidgetJsonAdapter extends JsonAdapter {
    /**
     * Positions map to the switch cases below: widgetId 0, widgetName 1, widgetType 2,
     * widgetSizeType 3, preview 4, url 5, productType 6, isUnlock 7.
     */
    public final JsonReader.Options options = JsonReader.Options.of("widgetId", "widgetName", "widgetType", "widgetSizeType", "preview", "url", "productType", "isUnlock");
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;

    public ShowcaseWidgetServerData_Subject_WidgetJsonAdapter(Moshi kotshi) {
        this.longAdapter = kotshi.adapter(long.class, Util.NO_ANNOTATIONS, "widgetId");
        // The label passed here only serves Moshi's lookup error; the same string adapter also
        // reads and writes preview and url.
        this.stringAdapter = kotshi.adapter(String.class, Util.NO_ANNOTATIONS, "widgetName");
        // Shared by widgetType, widgetSizeType, productType and isUnlock, although only widgetType
        // appears as the label.
        this.intAdapter = kotshi.adapter(int.class, Util.NO_ANNOTATIONS, "widgetType");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local is boxed so that null marks a key not yet read; a JSON value of 0 for any
        // numeric field still counts as present.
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
                    // A later duplicate widgetId key replaces this value, so the last occurrence
                    // wins.
                    widgetId = (Long) this.longAdapter.fromJson(reader);
                    if (widgetId == null) throw Util.unexpectedNull("widgetId", "widgetId", reader);
                    break;
                }
                case 1: {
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
                // Unmatched name: skip the name, then its value, which may be a nested object or
                // array.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        // The presence checks run in field order after the closing brace is consumed, so with both
        // url and isUnlock absent the error names url.
        reader.endObject();
        if (widgetId == null) throw Util.missingProperty("widgetId", "widgetId", reader);
        if (widgetName == null) throw Util.missingProperty("widgetName", "widgetName", reader);
        if (widgetType == null) throw Util.missingProperty("widgetType", "widgetType", reader);
        if (widgetSizeType == null) throw Util.missingProperty("widgetSizeType", "widgetSizeType", reader);
        if (preview == null) throw Util.missingProperty("preview", "preview", reader);
        if (url == null) throw Util.missingProperty("url", "url", reader);
        if (productType == null) throw Util.missingProperty("productType", "productType", reader);
        if (isUnlock == null) throw Util.missingProperty("isUnlock", "isUnlock", reader);
        // All eight locals are non-null here, so unboxing into the constructor's long and int
        // parameters cannot throw.
        return new ShowcaseWidgetServerData.Subject.Widget(widgetId, widgetName, widgetType, widgetSizeType, preview, url, productType, isUnlock);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ShowcaseWidgetServerData.Subject.Widget value = (ShowcaseWidgetServerData.Subject.Widget) value_;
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
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.Subject.Widget)";
    }
}
