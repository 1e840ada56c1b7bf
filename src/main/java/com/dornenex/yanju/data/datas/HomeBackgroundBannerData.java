/*
 * An immutable banner value holding bannerId, preview, jumpType and jumpContent, with copy,
 * field-wise equality, a matching hash and toString; the @Json names equal the field names, so
 * JSON keys map to them one to one.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.MessageFormatter;
import unnamed.ArgumentHolder;
import unnamed.ObjectUtils;
import unnamed.LazyFactory2;

@JsonClass(generateAdapter = true)
public final class HomeBackgroundBannerData {
    public HomeBackgroundBannerData(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
        this.bannerId = bannerId;
        this.preview = preview;
        this.jumpType = jumpType;
        this.jumpContent = jumpContent;
    }

    /**
     * Returns a new instance built from the arguments; the receiver is left untouched since every
     * field is final.
     */
    public final HomeBackgroundBannerData copy(@Json(name = "bannerId") long bannerId, @Json(name = "preview") String preview, @Json(name = "jumpType") int jumpType, @Json(name = "jumpContent") String jumpContent) {
        return new HomeBackgroundBannerData(bannerId, preview, jumpType, jumpContent);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBackgroundBannerData)) {
            return false;
        }
        HomeBackgroundBannerData homeBackgroundBannerData = (HomeBackgroundBannerData) obj;
        // Strings are compared through ObjectUtils.areEqual and numbers with ==, so equality
        // covers exactly the four fields the hash uses.
        return this.bannerId == homeBackgroundBannerData.bannerId && ObjectUtils.areEqual(this.preview, homeBackgroundBannerData.preview) && this.jumpType == homeBackgroundBannerData.jumpType && ObjectUtils.areEqual(this.jumpContent, homeBackgroundBannerData.jumpContent);
    }

    public final int hashCode() {
        // Starts from Long.hashCode(bannerId) * 31, folds in preview and then jumpType with
        // multiplier 31, and adds jumpContent's hash. jumpContent must be non-null here, which the
        // generated adapter ensures when parsing.
        return this.jumpContent.hashCode() + LazyFactory2.mix(this.jumpType, MessageFormatter.combine(this.preview, Long.hashCode(this.bannerId) * 31, 31), 31);
    }

    public final String toString() {
        long bannerId = this.bannerId;
        String preview = this.preview;
        int jumpType = this.jumpType;
        String jumpContent = this.jumpContent;
        StringBuilder sb = new StringBuilder("HomeBackgroundBannerData(bannerId=");
        sb.append(bannerId);
        sb.append(", preview=");
        sb.append(preview);
        sb.append(", jumpType=");
        sb.append(jumpType);
        sb.append(", jumpContent=");
        return ArgumentHolder.appendWithSuffix(sb, jumpContent, ")");
    }

    public final long bannerId;

    public final String jumpContent;

    public final int jumpType;

    public final String preview;
}
