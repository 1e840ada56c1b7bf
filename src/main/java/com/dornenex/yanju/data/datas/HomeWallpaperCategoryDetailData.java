/*
 * Immutable holder for a category name and its list of HomeWallpaperData. It is read and written
 * as JSON through a generated Moshi adapter and has value-style equality, hashing and text form.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class HomeWallpaperCategoryDetailData {
    public final String name;

    public final List<HomeWallpaperData> picList;

    public HomeWallpaperCategoryDetailData(@Json(name = "name") String name, @Json(name = "picList") List<HomeWallpaperData> picList) {
        this.name = name;
        this.picList = picList;
    }

    /**
     * Builds a new instance from the given values only; the receiver is left untouched.
     */
    public final HomeWallpaperCategoryDetailData copy(@Json(name = "name") String name, @Json(name = "picList") List<HomeWallpaperData> picList) {
        return new HomeWallpaperCategoryDetailData(name, picList);
    }

    @Override
    public String toString() {
        return "HomeWallpaperCategoryDetailData(name=" + this.name + ", picList=" + this.picList + ')';
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so it relies on them being non-null. The JSON
        // adapter guarantees this for the instances it builds.
        int result = this.name.hashCode();
        return result * 31 + this.picList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same reference, or another instance whose name and picList compare
        // equal through ObjectUtils.equal.
        if (this != other) {
            if (other instanceof HomeWallpaperCategoryDetailData) {
                HomeWallpaperCategoryDetailData data = (HomeWallpaperCategoryDetailData) other;
                if (ObjectUtils.equal(this.name, data.name)) {
                    if (ObjectUtils.equal(this.picList, data.picList)) {
                        return true;
                    }
                    return false;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
