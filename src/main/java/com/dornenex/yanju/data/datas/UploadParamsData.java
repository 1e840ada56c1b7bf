/*
 * Immutable value holding an upload token and a path, with equality, hashing and toString built
 * from both fields. The @JsonClass annotation pairs it with UploadParamsDataJsonAdapter.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class UploadParamsData {

    public final String uploadToken;
    public final String path;

    public UploadParamsData(@Json(name = "uploadToken") String uploadToken, @Json(name = "path") String path) {
        this.uploadToken = uploadToken;
        this.path = path;
    }

    /**
     * Both values must be passed; nothing is carried over from this instance.
     */
    public final UploadParamsData copy(@Json(name = "uploadToken") String uploadToken, @Json(name = "path") String path) {
        return new UploadParamsData(uploadToken, path);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UploadParamsData)) {
            return false;
        }

        UploadParamsData that = (UploadParamsData) object;
        // Equality holds only when both fields match under ObjectUtils.equal, checked in field
        // order.
        return ObjectUtils.equal(this.uploadToken, that.uploadToken) &&
                ObjectUtils.equal(this.path, that.path);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 * hash(uploadToken) + hash(path); for "a" and "b" that
        // gives 31 * 97 + 98 = 3105.
        int result = uploadToken.hashCode();
        result = result * 31 + path.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UploadParamsData(uploadToken=" + uploadToken + ", path=" + path + ")";
    }
}
