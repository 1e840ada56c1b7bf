/*
 * Holds a widget showcase payload as immutable value objects: a flat list of top widgets plus a
 * list of subjects, each subject carrying its own list of widgets. When Moshi parses the payload,
 * it builds the tree through the adapter classes named after each type, and each adapter calls a
 * public constructor once every field has been read. The Json annotations map each constructor
 * parameter to the JSON key of the same name. Every class gets value semantics from equals,
 * hashCode and toString, and copy builds a fresh instance from a full set of field values. Lists
 * are stored as the references passed in, so the caller and the instance share them.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.Objects;

import java.util.List;


/**
 * With generateAdapter set, Moshi finds this type's adapter by class name,
 * ShowcaseWidgetServerDataJsonAdapter, and constructs it with the Moshi instance.
 */
@JsonClass(generateAdapter = true)
public final class ShowcaseWidgetServerData {
    /**
     * One entry of the top widget row. It has the same eight fields as Subject.Widget but is a
     * separate class, so the instanceof check in equals never matches a TopWidget against a
     * Widget, even when every value agrees.
     */
    @JsonClass(generateAdapter = true)
    public static final class TopWidget {
        public final long widgetId;
        public final String widgetName;
        public final int widgetType;
        public final int widgetSizeType;
        public final String preview;
        public final String url;
        public final int productType;
        /**
         * Kept as the raw JSON int, not a boolean; nothing in this class interprets its value.
         */
        public final int isUnlock;

        /**
         * Prints every field in declaration order, such as TopWidget(widgetId=5, widgetName=a,
         * ...); strings are unquoted, so a null prints as the word null.
         */
        @Override
        public final String toString() {
            return "TopWidget(" +
                    "widgetId=" + widgetId +
                    ", widgetName=" + widgetName +
                    ", widgetType=" + widgetType +
                    ", widgetSizeType=" + widgetSizeType +
                    ", preview=" + preview +
                    ", url=" + url +
                    ", productType=" + productType +
                    ", isUnlock=" + isUnlock +
                    ")";
        }

        /**
         * Stores each argument as given. The presence and null checks for parsed input live in
         * ShowcaseWidgetServerData_TopWidgetJsonAdapter, not here.
         */
        public TopWidget(@Json(name = "widgetId") long widgetId,
                @Json(name = "widgetName") String widgetName,
                @Json(name = "widgetType") int widgetType,
                @Json(name = "widgetSizeType") int widgetSizeType,
                @Json(name = "preview") String preview,
                @Json(name = "url") String url,
                @Json(name = "productType") int productType,
                @Json(name = "isUnlock") int isUnlock) {
            this.widgetId = widgetId;
            this.widgetName = widgetName;
            this.widgetType = widgetType;
            this.widgetSizeType = widgetSizeType;
            this.preview = preview;
            this.url = url;
            this.productType = productType;
            this.isUnlock = isUnlock;
        }

        /**
         * Takes every field explicitly, with no defaults, and returns a new instance. To change
         * one field, pass the current values for the rest, e.g. w.copy(w.widgetId, w.widgetName,
         * w.widgetType, w.widgetSizeType, w.preview, w.url, w.productType, 1) to set only
         * isUnlock.
         */
        public final TopWidget copy(@Json(name = "widgetId") long widgetId,
                @Json(name = "widgetName") String widgetName,
                @Json(name = "widgetType") int widgetType,
                @Json(name = "widgetSizeType") int widgetSizeType,
                @Json(name = "preview") String preview,
                @Json(name = "url") String url,
                @Json(name = "productType") int productType,
                @Json(name = "isUnlock") int isUnlock) {
            return new TopWidget(widgetId, widgetName, widgetType, widgetSizeType, preview, url,
                    productType, isUnlock);
        }

        /**
         * Compares all eight fields: primitives with != and strings through Objects.equals,
         * returning false at the first difference.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TopWidget)) return false;
            TopWidget that = (TopWidget) o;
            if (this.widgetId != that.widgetId) return false;
            if (!Objects.equals(this.widgetName, that.widgetName)) return false;
            if (this.widgetType != that.widgetType) return false;
            if (this.widgetSizeType != that.widgetSizeType) return false;
            if (!Objects.equals(this.preview, that.preview)) return false;
            if (!Objects.equals(this.url, that.url)) return false;
            if (this.productType != that.productType) return false;
            return this.isUnlock == that.isUnlock;
        }

        /**
         * Folds the same eight fields that equals compares, multiplying the running result by 31
         * before adding each next hash. Long.hashCode gives (int)(id ^ (id >>> 32)), so widgetId 5
         * starts at 5, and a widgetName of "a" (hash 97) makes it 31*5+97 = 252.
         */
        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.widgetId);
            result = 31 * result + this.widgetName.hashCode();
            result = 31 * result + Integer.hashCode(this.widgetType);
            result = 31 * result + Integer.hashCode(this.widgetSizeType);
            result = 31 * result + this.preview.hashCode();
            result = 31 * result + this.url.hashCode();
            result = 31 * result + Integer.hashCode(this.productType);
            result = 31 * result + Integer.hashCode(this.isUnlock);
            return result;
        }
    }

    /**
     * A named group of widgets whose widgetList holds Subject.Widget entries; the list is parsed
     * element by element through ShowcaseWidgetServerData_Subject_WidgetJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    public static final class Subject {
        /**
         * Widget inside a subject. Its fields, order and behaviour match TopWidget, but it is its
         * own type, so a change to one class is not picked up by the other or by the other's
         * adapter.
         */
        @JsonClass(generateAdapter = true)
        public static final class Widget {
            public final long widgetId;
            public final String widgetName;
            public final int widgetType;
            public final int widgetSizeType;
            public final String preview;
            public final String url;
            public final int productType;
            public final int isUnlock;

            @Override
            public final String toString() {
                return "Widget(" +
                        "widgetId=" + widgetId +
                        ", widgetName=" + widgetName +
                        ", widgetType=" + widgetType +
                        ", widgetSizeType=" + widgetSizeType +
                        ", preview=" + preview +
                        ", url=" + url +
                        ", productType=" + productType +
                        ", isUnlock=" + isUnlock +
                        ")";
            }

            public Widget(@Json(name = "widgetId") long widgetId,
                    @Json(name = "widgetName") String widgetName,
                    @Json(name = "widgetType") int widgetType,
                    @Json(name = "widgetSizeType") int widgetSizeType,
                    @Json(name = "preview") String preview,
                    @Json(name = "url") String url,
                    @Json(name = "productType") int productType,
                    @Json(name = "isUnlock") int isUnlock) {
                this.widgetId = widgetId;
                this.widgetName = widgetName;
                this.widgetType = widgetType;
                this.widgetSizeType = widgetSizeType;
                this.preview = preview;
                this.url = url;
                this.productType = productType;
                this.isUnlock = isUnlock;
            }

            public final Widget copy(@Json(name = "widgetId") long widgetId,
                    @Json(name = "widgetName") String widgetName,
                    @Json(name = "widgetType") int widgetType,
                    @Json(name = "widgetSizeType") int widgetSizeType,
                    @Json(name = "preview") String preview,
                    @Json(name = "url") String url,
                    @Json(name = "productType") int productType,
                    @Json(name = "isUnlock") int isUnlock) {
                return new Widget(widgetId, widgetName, widgetType, widgetSizeType, preview, url,
                        productType, isUnlock);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Widget)) return false;
                Widget widget = (Widget) o;
                if (this.widgetId != widget.widgetId) return false;
                if (!Objects.equals(this.widgetName, widget.widgetName)) return false;
                if (this.widgetType != widget.widgetType) return false;
                if (this.widgetSizeType != widget.widgetSizeType) return false;
                if (!Objects.equals(this.preview, widget.preview)) return false;
                if (!Objects.equals(this.url, widget.url)) return false;
                if (this.productType != widget.productType) return false;
                return this.isUnlock == widget.isUnlock;
            }

            @Override
            public final int hashCode() {
                int result = Long.hashCode(this.widgetId);
                result = 31 * result + this.widgetName.hashCode();
                result = 31 * result + Integer.hashCode(this.widgetType);
                result = 31 * result + Integer.hashCode(this.widgetSizeType);
                result = 31 * result + this.preview.hashCode();
                result = 31 * result + this.url.hashCode();
                result = 31 * result + Integer.hashCode(this.productType);
                result = 31 * result + Integer.hashCode(this.isUnlock);
                return result;
            }
        }

        public final long subjectId;
        public final String subjectName;
        /**
         * Compared and hashed through the list's own element-wise equality, which relies on
         * Widget.equals and Widget.hashCode.
         */
        public final List<Widget> widgetList;

        public Subject(@Json(name = "subjectId") long subjectId,
                @Json(name = "subjectName") String subjectName,
                @Json(name = "widgetList") List<Widget> widgetList) {
            this.subjectId = subjectId;
            this.subjectName = subjectName;
            this.widgetList = widgetList;
        }

        public final Subject copy(@Json(name = "subjectId") long subjectId,
                @Json(name = "subjectName") String subjectName,
                @Json(name = "widgetList") List<Widget> widgetList) {
            return new Subject(subjectId, subjectName, widgetList);
        }

        /**
         * The list comparison is element-wise and order-sensitive, so two subjects holding the
         * same widgets in a different order are not equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Subject)) return false;
            Subject subject = (Subject) o;
            if (this.subjectId != subject.subjectId) return false;
            if (!Objects.equals(this.subjectName, subject.subjectName)) return false;
            return Objects.equals(this.widgetList, subject.widgetList);
        }

        @Override
        public final String toString() {
            return "Subject(" +
                    "subjectId=" + subjectId +
                    ", subjectName=" + subjectName +
                    ", widgetList=" + widgetList +
                    ")";
        }

        /**
         * Worked example with subjectId 5, subjectName "a" and an empty widgetList (hash 1 under
         * the List contract): 5, then 31*5+97 = 252, then 31*252+1 = 7813.
         */
        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.subjectId);
            result = 31 * result + this.subjectName.hashCode();
            result = 31 * result + this.widgetList.hashCode();
            return result;
        }
    }

    /**
     * Both lists are required when parsing, but an empty JSON array is accepted and yields an
     * empty list.
     */
    public final List<TopWidget> topWidgets;
    public final List<Subject> subjectList;

    public ShowcaseWidgetServerData(@Json(name = "topWidgets") List<TopWidget> topWidgets,
            @Json(name = "subjectList") List<Subject> subjectList) {
        this.topWidgets = topWidgets;
        this.subjectList = subjectList;
    }

    /**
     * Passes the list references straight through, so the copy and the original share the same
     * list objects.
     */
    public final ShowcaseWidgetServerData copy(@Json(name = "topWidgets") List<TopWidget> topWidgets,
            @Json(name = "subjectList") List<Subject> subjectList) {
        return new ShowcaseWidgetServerData(topWidgets, subjectList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowcaseWidgetServerData)) return false;
        ShowcaseWidgetServerData that = (ShowcaseWidgetServerData) o;
        if (!Objects.equals(this.topWidgets, that.topWidgets)) return false;
        return Objects.equals(this.subjectList, that.subjectList);
    }

    @Override
    public final String toString() {
        return "ShowcaseWidgetServerData(" +
                "topWidgets=" + topWidgets +
                ", subjectList=" + subjectList +
                ")";
    }

    /**
     * With two empty lists, each hashing to 1 under the List contract, the result is 31*1+1 = 32.
     */
    @Override
    public final int hashCode() {
        int result = this.topWidgets.hashCode();
        result = 31 * result + this.subjectList.hashCode();
        return result;
    }
}
