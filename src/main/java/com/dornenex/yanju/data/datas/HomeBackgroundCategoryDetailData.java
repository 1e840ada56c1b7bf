/*
 * An immutable value pairing a category name with its list of HomeBackgroundData pictures, with
 * copy, field-wise equality, a matching hash and toString.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class HomeBackgroundCategoryDetailData {
    public HomeBackgroundCategoryDetailData(@Json(name = "name") String name, @Json(name = "picList") List<HomeBackgroundData> picList) {
        this.name = name;
        this.picList = picList;
    }

    public final HomeBackgroundCategoryDetailData copy(@Json(name = "name") String name, @Json(name = "picList") List<HomeBackgroundData> list) {
        return new HomeBackgroundCategoryDetailData(name, list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBackgroundCategoryDetailData)) {
            return false;
        }
        HomeBackgroundCategoryDetailData homeBackgroundCategoryDetailData = (HomeBackgroundCategoryDetailData) obj;
        // The list is compared through areEqual, so equality also depends on the elements' own
        // equals.
        return ObjectUtils.areEqual(this.name, homeBackgroundCategoryDetailData.name) && ObjectUtils.areEqual(this.picList, homeBackgroundCategoryDetailData.picList);
    }

    public final int hashCode() {
        // This is name's hash times 31 plus the list's hash. Both fields must be non-null, which
        // the generated adapter ensures when parsing.
        return this.picList.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "HomeBackgroundCategoryDetailData(name=" + this.name + ", picList=" + this.picList + ")";
    }

    public final String name;
    public final List picList;
}
