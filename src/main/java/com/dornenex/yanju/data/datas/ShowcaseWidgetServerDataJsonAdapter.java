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
 * Maps ShowcaseWidgetServerData to a JSON object with the keys topWidgets and subjectList, and
 * both are required.
 */
public final class ShowcaseWidgetServerDataJsonAdapter extends wj0 {
    /**
     * A name's position here is its case number in a(), so reorder this list and the switch
     * together.
     */
    public final ck0 options = ck0.b("topWidgets", "subjectList");
    public final wj0 topWidgetsAdapter;
    public final wj0 subjectListAdapter;

    public ShowcaseWidgetServerDataJsonAdapter(ns0 kotshi) {
        this.topWidgetsAdapter = kotshi.c(ax.k(ShowcaseWidgetServerData.TopWidget.class), np.n, "topWidgets");
        this.subjectListAdapter = kotshi.c(ax.k(ShowcaseWidgetServerData.Subject.class), np.n, "subjectList");
    }

    @Override
    public final Object a(final ek0 reader) {
        reader.b();
        List<ShowcaseWidgetServerData.TopWidget> topWidgets = null;
        List<ShowcaseWidgetServerData.Subject> subjectList = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.e()) {
            int idx = reader.l(this.options);
            switch (idx) {
                case 0: {
                    topWidgets = (List<ShowcaseWidgetServerData.TopWidget>) this.topWidgetsAdapter.a(reader);
                    // A key present with a null value throws here, so null never reaches the
                    // constructor.
                    if (topWidgets == null) throw cs1.j("topWidgets", "topWidgets", reader);
                    break;
                }
                case 1: {
                    subjectList = (List<ShowcaseWidgetServerData.Subject>) this.subjectListAdapter.a(reader);
                    if (subjectList == null) throw cs1.j("subjectList", "subjectList", reader);
                    break;
                }
                // An index of -1 assigns nothing, so a name outside options sets no field.
                case -1: {
                    reader.n();
                    reader.o();
                }
            }
        }
        reader.d();
        // This runs after the loop: a key never seen leaves its local null. It throws through a
        // different helper than the in-loop check, so an absent key and an explicit null are
        // reported differently.
        if (topWidgets == null) throw cs1.e("topWidgets", "topWidgets", reader);
        if (subjectList == null) throw cs1.e("subjectList", "subjectList", reader);
        return new ShowcaseWidgetServerData(topWidgets, subjectList);
    }

    @Override
    public final void f(ok0 writer, Object value_) {
        ShowcaseWidgetServerData value = (ShowcaseWidgetServerData) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.b();
        writer.d("topWidgets");
        this.topWidgetsAdapter.f(writer, value.topWidgets);
        writer.d("subjectList");
        this.subjectListAdapter.f(writer, value.subjectList);
        writer.c();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ShowcaseWidgetServerData)";
    }
}
