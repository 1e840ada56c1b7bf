package com.dornenex.yanju.data.datas;

import java.util.List;

import unnamed.ax;
import unnamed.ck0;
import unnamed.cs1;
import unnamed.ek0;
import unnamed.np;
import unnamed.ns0;
import unnamed.ok0;
import unnamed.wj0;

/**
 * Maps Subject to a JSON object, and all of subjectId, subjectName and widgetList are required.
 */
public final class ShowcaseWidgetServerData_SubjectJsonAdapter extends wj0 {
    /**
     * The case numbers in a() follow this order, so change both together.
     */
    public final ck0 options = ck0.b("subjectId", "subjectName", "widgetList");
    public final wj0 longAdapter;
    public final wj0 stringAdapter;
    public final wj0 widgetListAdapter;

    public ShowcaseWidgetServerData_SubjectJsonAdapter(ns0 kotshi) {
        this.longAdapter = kotshi.c(long.class, np.n, "subjectId");
        this.stringAdapter = kotshi.c(String.class, np.n, "subjectName");
        this.widgetListAdapter = kotshi.c(ax.k(ShowcaseWidgetServerData.Subject.Widget.class), np.n, "widgetList");
    }

    @Override
    public final Object a(final ek0 reader) {
        reader.b();
        // A boxed Long is used so that null can mean "not read yet". A subjectId of 0 is then
        // still told apart from an absent key.
        Long subjectId = null;
        String subjectName = null;
        List<ShowcaseWidgetServerData.Subject.Widget> widgetList = null;
        // If a key repeats, the later value replaces the earlier one.
        while (reader.e()) {
            int idx = reader.l(this.options);
            switch (idx) {
                case 0: {
                    subjectId = (Long) this.longAdapter.a(reader);
                    // An explicit null for a present key fails at once instead of counting as
                    // absent.
                    if (subjectId == null) throw cs1.j("subjectId", "subjectId", reader);
                    break;
                }
                case 1: {
                    subjectName = (String) this.stringAdapter.a(reader);
                    if (subjectName == null) throw cs1.j("subjectName", "subjectName", reader);
                    break;
                }
                case 2: {
                    widgetList = (List<ShowcaseWidgetServerData.Subject.Widget>) this.widgetListAdapter.a(reader);
                    if (widgetList == null) throw cs1.j("widgetList", "widgetList", reader);
                    break;
                }
                // An index of -1 leaves every local untouched.
                case -1: {
                    reader.n();
                    reader.o();
                }
            }
        }
        reader.d();
        // A key missing from the object leaves its local null and fails here, checked in field
        // order.
        if (subjectId == null) throw cs1.e("subjectId", "subjectId", reader);
        if (subjectName == null) throw cs1.e("subjectName", "subjectName", reader);
        if (widgetList == null) throw cs1.e("widgetList", "widgetList", reader);
        // Unboxing subjectId cannot throw here, because the checks above rule out null.
        return new ShowcaseWidgetServerData.Subject(subjectId, subjectName, widgetList);
    }

    @Override
    public final void f(ok0 writer, Object value_) {
        ShowcaseWidgetServerData.Subject value = (ShowcaseWidgetServerData.Subject) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The three keys are always emitted in this order.
        writer.b();
        writer.d("subjectId");
        this.longAdapter.f(writer, value.subjectId);
        writer.d("subjectName");
        this.stringAdapter.f(writer, value.subjectName);
        writer.d("widgetList");
        this.widgetListAdapter.f(writer, value.widgetList);
        writer.c();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData.Subject)";
    }
}
