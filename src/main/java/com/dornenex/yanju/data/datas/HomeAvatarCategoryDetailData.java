/*
 * Immutable value pairing a name with a list of HomeAvatarData. It is marked for a Moshi-generated
 * adapter, and each constructor parameter is bound to its JSON name. equals, hashCode and toString
 * all use both fields, and copy builds a new instance from the values the caller supplies.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class HomeAvatarCategoryDetailData {
    public final String name;

    /**
     * Stored as a raw List; the HomeAvatarData element type is stated only by the constructor and
     * copy parameters.
     */
    public final List picList;

    public HomeAvatarCategoryDetailData(@Json(name = "name") String name,
                                        @Json(name = "picList") List<HomeAvatarData> picList) {
        this.name = name;
        this.picList = picList;
    }

    public final HomeAvatarCategoryDetailData copy(@Json(name = "name") String name,
                                                   @Json(name = "picList") List<HomeAvatarData> picList) {
        return new HomeAvatarCategoryDetailData(name, picList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeAvatarCategoryDetailData)) {
            return false;
        } else {
            HomeAvatarCategoryDetailData data = (HomeAvatarCategoryDetailData)other;
            if (!ObjectUtils.equal(this.name, data.name)) {
                return false;
            } else {
                return ObjectUtils.equal(this.picList, data.picList);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so they must be non-null; with a name hash h and a list
        // hash l, the result is 31*h + l.
        int hash = this.name.hashCode() * 31;
        return hash + this.picList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeAvatarCategoryDetailData(name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("picList=");
        sb.append(this.picList);
        sb.append(")");
        return sb.toString();
    }
}
