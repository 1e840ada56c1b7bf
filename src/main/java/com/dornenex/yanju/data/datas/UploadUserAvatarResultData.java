/*
 * Immutable value carrying one headImg string, with equality, hashing and toString taken from that
 * field alone.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class UploadUserAvatarResultData {

    public final String headImg;

    public UploadUserAvatarResultData(@Json(name = "headImg") String headImg) {
        this.headImg = headImg;
    }

    /**
     * Returns a new instance holding the given headImg and leaves this instance unchanged.
     */
    public final UploadUserAvatarResultData copy(@Json(name = "headImg") String headImg) {
        return new UploadUserAvatarResultData(headImg);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UploadUserAvatarResultData)) {
            return false;
        }

        UploadUserAvatarResultData that = (UploadUserAvatarResultData) object;
        // The only state compared is headImg, through ObjectUtils.equal.
        return ObjectUtils.equal(this.headImg, that.headImg);
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the string's own hash, so an instance hashes the same as its
        // headImg.
        return headImg.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadUserAvatarResultData(headImg=" + headImg + ")";
    }
}
