/*
 * Immutable pair of an int isVip value and a long expiredTs value, read from JSON by a generated
 * Moshi adapter, with value-style equality, hashing and text form.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class ProStateData {
    // 会员状态
    public final int isVip;

    // 会员过期时间
    public final long expiredTs;

    public ProStateData(@Json(name = "isVip") int isVip, @Json(name = "expiredTs") long expiredTs) {
        this.isVip = isVip;
        this.expiredTs = expiredTs;
    }

    /**
     * Returns a fresh instance built from the arguments alone.
     */
    public final ProStateData copy(@Json(name = "isVip") int isVip, @Json(name = "expiredTs") long expiredTs) {
        return new ProStateData(isVip, expiredTs);
    }

    @Override
    public String toString() {
        return "ProStateData(isVip=" + this.isVip + ", expiredTs=" + this.expiredTs + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two primitive hashes as the isVip hash times 31 plus the expiredTs hash.
        int result = Integer.hashCode(this.isVip);
        return result * 31 + Long.hashCode(this.expiredTs);
    }

    @Override
    public boolean equals(Object other) {
        // Equal for the same reference, or for another ProStateData with equal isVip and
        // expiredTs.
        if (this != other) {
            if (other instanceof ProStateData) {
                ProStateData data = (ProStateData) other;
                if (this.isVip != data.isVip) {
                    return false;
                }

                if (this.expiredTs != data.expiredTs) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
