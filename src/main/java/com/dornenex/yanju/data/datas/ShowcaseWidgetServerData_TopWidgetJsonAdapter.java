package com.dornenex.yanju.data.datas;

import unnamed.ck0;
import unnamed.cs1;
import unnamed.ek0;
import unnamed.np;
import unnamed.ns0;
import unnamed.ok0;
import unnamed.wj0;

/**
 * Maps TopWidget to a JSON object, and all eight keys are required. Its key list and steps match
 * the Subject.Widget adapter, so keep the two in step.
 */
public final class ShowcaseWidgetServerData_TopWidgetJsonAdapter extends wj0 {
    /**
     * The switch in a() relies on this order: index 0 is widgetId and index 7 is isUnlock.
     */
    public final ck0 options = ck0.b("widgetId", "widgetName", "widgetType", "widgetSizeType", "preview", "url", "productType", "isUnlock");
    public final wj0 longAdapter;
    public final wj0 stringAdapter;
    /**
     * One int adapter reads widgetType, widgetSizeType, productType and isUnlock, even though it
     * was looked up under widgetType only.
     */
    public final wj0 intAdapter;

    public ShowcaseWidgetServerData_TopWidgetJsonAdapter(ns0 kotshi) {
        this.longAdapter = kotshi.c(long.class, np.n, "widgetId");
        this.stringAdapter = kotshi.c(String.class, np.n, "widgetName");
        this.intAdapter = kotshi.c(int.class, np.n, "widgetType");
    }

    @Override
    public final Object a(final ek0 reader) {
        reader.b();
        // Null in these boxed locals means the key has not been read, which keeps a legitimate 0
        // distinct from a missing key.
        Long widgetId = null;
        String widgetName = null;
        Integer widgetType = null;
        Integer widgetSizeType = null;
        String preview = null;
        String url = null;
        Integer productType = null;
        Integer isUnlock = null;
        // A key seen twice keeps the value read last.
        while (reader.e()) {
            int idx = reader.l(this.options);
            switch (idx) {
                case 0: {
                    widgetId = (Long) this.longAdapter.a(reader);
                    // A key given as JSON null throws immediately, through a different helper than
                    // an absent key.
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
                // An index of -1 stores nothing in any local.
                case -1: {
                    reader.n();
                    reader.o();
                }
            }
        }
        reader.d();
        // A key never seen still has a null local and throws here. The first absent field in
        // declaration order is the one named.
        if (widgetId == null) throw cs1.e("widgetId", "widgetId", reader);
        if (widgetName == null) throw cs1.e("widgetName", "widgetName", reader);
        if (widgetType == null) throw cs1.e("widgetType", "widgetType", reader);
        if (widgetSizeType == null) throw cs1.e("widgetSizeType", "widgetSizeType", reader);
        if (preview == null) throw cs1.e("preview", "preview", reader);
        if (url == null) throw cs1.e("url", "url", reader);
        if (productType == null) throw cs1.e("productType", "productType", reader);
        if (isUnlock == null) throw cs1.e("isUnlock", "isUnlock", reader);
        // Every local is non-null at this point, so unboxing into the primitive constructor
        // parameters is safe.
        return new ShowcaseWidgetServerData.TopWidget(widgetId, widgetName, widgetType, widgetSizeType, preview, url, productType, isUnlock);
    }

    @Override
    public final void f(ok0 writer, Object value_) {
        ShowcaseWidgetServerData.TopWidget value = (ShowcaseWidgetServerData.TopWidget) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eight keys are written in declaration order every time.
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
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.TopWidget)";
    }
}
