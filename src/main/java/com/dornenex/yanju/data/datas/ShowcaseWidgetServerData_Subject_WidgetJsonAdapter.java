package com.dornenex.yanju.data.datas;

import unnamed.ck0;
import unnamed.cs1;
import unnamed.ek0;
import unnamed.np;
import unnamed.ns0;
import unnamed.ok0;
import unnamed.wj0;

/**
 * Maps Subject.Widget to a JSON object, and all eight keys are required. It uses the same key list
 * and steps as the TopWidget adapter, so editing only one makes the two widget types accept
 * different JSON.
 */
public final class ShowcaseWidgetServerData_Subject_WidgetJsonAdapter extends wj0 {
    /**
     * A name's position here is its case number in a(). Inserting or reordering a name without
     * updating the switch stores values in the wrong fields.
     */
    public final ck0 options = ck0.b("widgetId", "widgetName", "widgetType", "widgetSizeType", "preview", "url", "productType", "isUnlock");
    public final wj0 longAdapter;
    public final wj0 stringAdapter;
    /**
     * Each adapter serves every field of its type: the string adapter serves widgetName, preview
     * and url. The name given at lookup is only the first such field.
     */
    public final wj0 intAdapter;

    public ShowcaseWidgetServerData_Subject_WidgetJsonAdapter(ns0 kotshi) {
        this.longAdapter = kotshi.c(long.class, np.n, "widgetId");
        this.stringAdapter = kotshi.c(String.class, np.n, "widgetName");
        this.intAdapter = kotshi.c(int.class, np.n, "widgetType");
    }

    @Override
    public final Object a(final ek0 reader) {
        reader.b();
        // The locals are boxed so that null marks a key not yet read. A value of 0 for widgetId or
        // any int field is then still distinguished from absence.
        Long widgetId = null;
        String widgetName = null;
        Integer widgetType = null;
        Integer widgetSizeType = null;
        String preview = null;
        String url = null;
        Integer productType = null;
        Integer isUnlock = null;
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.e()) {
            int idx = reader.l(this.options);
            switch (idx) {
                case 0: {
                    widgetId = (Long) this.longAdapter.a(reader);
                    // A present key with a null value throws here rather than being treated as
                    // missing.
                    if (widgetId == null) throw cs1.j("widgetId", "widgetId", reader);
                    break;
                }
                case 1: {
                    widgetName = (String) this.stringAdapter.a(reader);
                    if (widgetName == null) throw cs1.j("widgetName", "widgetName", reader);
                    break;
                }
                case 2: {
                    widgetType = (Integer) this.intAdapter.a(reader);
                    if (widgetType == null) throw cs1.j("widgetType", "widgetType", reader);
                    break;
                }
                case 3: {
                    widgetSizeType = (Integer) this.intAdapter.a(reader);
                    if (widgetSizeType == null) throw cs1.j("widgetSizeType", "widgetSizeType", reader);
                    break;
                }
                case 4: {
                    preview = (String) this.stringAdapter.a(reader);
                    if (preview == null) throw cs1.j("preview", "preview", reader);
                    break;
                }
                case 5: {
                    url = (String) this.stringAdapter.a(reader);
                    if (url == null) throw cs1.j("url", "url", reader);
                    break;
                }
                case 6: {
                    productType = (Integer) this.intAdapter.a(reader);
                    if (productType == null) throw cs1.j("productType", "productType", reader);
                    break;
                }
                case 7: {
                    isUnlock = (Integer) this.intAdapter.a(reader);
                    if (isUnlock == null) throw cs1.j("isUnlock", "isUnlock", reader);
                    break;
                }
                // An index of -1 assigns no local, so unrecognised names set no field.
                case -1: {
                    reader.n();
                    reader.o();
                }
            }
        }
        reader.d();
        // These checks run in field order, so when several keys are absent, the first one in this
        // list is the one reported.
        if (widgetId == null) throw cs1.e("widgetId", "widgetId", reader);
        if (widgetName == null) throw cs1.e("widgetName", "widgetName", reader);
        if (widgetType == null) throw cs1.e("widgetType", "widgetType", reader);
        if (widgetSizeType == null) throw cs1.e("widgetSizeType", "widgetSizeType", reader);
        if (preview == null) throw cs1.e("preview", "preview", reader);
        if (url == null) throw cs1.e("url", "url", reader);
        if (productType == null) throw cs1.e("productType", "productType", reader);
        if (isUnlock == null) throw cs1.e("isUnlock", "isUnlock", reader);
        // The unboxing of the Long and Integer locals cannot throw, because every one was checked
        // for null above.
        return new ShowcaseWidgetServerData.Subject.Widget(widgetId, widgetName, widgetType, widgetSizeType, preview, url, productType, isUnlock);
    }

    @Override
    public final void f(ok0 writer, Object value_) {
        ShowcaseWidgetServerData.Subject.Widget value = (ShowcaseWidgetServerData.Subject.Widget) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output always contains all eight keys in this fixed order, regardless of input order.
        writer.b();
        writer.d("widgetId");
        this.longAdapter.f(writer, value.widgetId);
        writer.d("widgetName");
        this.stringAdapter.f(writer, value.widgetName);
        writer.d("widgetType");
        this.intAdapter.f(writer, value.widgetType);
        writer.d("widgetSizeType");
        this.intAdapter.f(writer, value.widgetSizeType);
        writer.d("preview");
        this.stringAdapter.f(writer, value.preview);
        writer.d("url");
        this.stringAdapter.f(writer, value.url);
        writer.d("productType");
        this.intAdapter.f(writer, value.productType);
        writer.d("isUnlock");
        this.intAdapter.f(writer, value.isUnlock);
        writer.c();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.Subject.Widget)";
    }
}
