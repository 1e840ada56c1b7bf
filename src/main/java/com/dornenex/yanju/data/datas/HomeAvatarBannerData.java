/*
 * Immutable value holding a home banner entry: an ID, a preview string, a jump type and jump
 * content. It is marked for a Moshi-generated adapter, and each constructor parameter is bound to
 * its JSON name. equals, hashCode and toString all cover the four fields in declaration order, and
 * copy builds a new instance from the given values.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.LazyFactory2;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;
import unnamed.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class HomeAvatarBannerData {
    public final long bannerId;
    public final String preview;
    public final int jumpType;
    public final String jumpContent;

    public HomeAvatarBannerData(@Json(name = "bannerId") long bannerId,
                                @Json(name = "preview") String preview,
                                @Json(name = "jumpType") int jumpType,
                                @Json(name = "jumpContent") String jumpContent) {
        this.bannerId = bannerId;
        this.preview = preview;
        this.jumpType = jumpType;
        this.jumpContent = jumpContent;
    }

    /**
     * copy takes every field explicitly, with no defaults, so callers must pass the unchanged
     * values as well.
     */
    public final HomeAvatarBannerData copy(@Json(name = "bannerId") long bannerId,
                                     @Json(name = "preview") String preview,
                                     @Json(name = "jumpType") int jumpType,
                                     @Json(name = "jumpContent") String jumpContent) {
        return new HomeAvatarBannerData(bannerId, preview, jumpType, jumpContent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeAvatarBannerData)) {
            return false;
        } else {
            HomeAvatarBannerData data = (HomeAvatarBannerData)other;
            // Primitive fields are compared with != and strings through ObjectUtils.equal; the
            // method returns false at the first mismatch.
            if (this.bannerId != data.bannerId) {
                return false;
            } else if (!ObjectUtils.equal(this.preview, data.preview)) {
                return false;
            } else if (this.jumpType != data.jumpType) {
                return false;
            } else {
                return ObjectUtils.equal(this.jumpContent, data.jumpContent);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals; jumpContent is dereferenced directly at
        // the end, so it must be non-null for hashCode to return.
        int hash = Long.hashCode(this.bannerId) * 31;
        int previewHash = MessageFormatter.combineHash(this.preview, hash, 31);
        hash = LazyFactory2.combineInt(this.jumpType, previewHash, 31);
        return hash + this.jumpContent.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("HomeAvatarBannerData(bannerId=").append(this.bannerId)
                .append(", preview=").append(this.preview)
                .append(", jumpType=").append(this.jumpType)
                .append(", jumpContent="), this.jumpContent, ")");
    }

}
