/*
 * Immutable value holding a user's head image, nickname and like-and-collect count, with equality,
 * hashing and a readable string built from those three fields. The JsonClass annotation asks Moshi
 * for an adapter, and the @Json names on the constructor give the JSON keys.
 */
package com.dornenex.yanju.data.datas;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

@JsonClass(generateAdapter = true)
public final class ServerUserData {

    public final String headImg;

    public final int likeAndCollectNum;

    public final String nickname;

    /**
     * The fields are assigned exactly as given; the JSON adapter ensures both strings are non-null
     * before it calls this constructor.
     */
    public ServerUserData(@Json(name = "headImg") String headImg, @Json(name = "nickname") String nickname, @Json(name = "likeAndCollectNum") int likeAndCollectNum) {
        this.headImg = headImg;
        this.nickname = nickname;
        this.likeAndCollectNum = likeAndCollectNum;
    }

    /**
     * Builds a new instance from the three arguments alone; no current field value is reused.
     */
    public final ServerUserData copy(@Json(name = "headImg") String headImg, @Json(name = "nickname") String nickname, @Json(name = "likeAndCollectNum") int likeAndCollectNum) {
        return new ServerUserData(headImg, nickname, likeAndCollectNum);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerUserData)) {
            return false;
        }
        ServerUserData serverUserData = (ServerUserData) other;
        // Instances are equal only when both string fields match by ObjectUtils.areEqual and the
        // counts are identical, which matches the three fields that hashCode combines.
        return ObjectUtils.areEqual(this.headImg, serverUserData.headImg) && ObjectUtils.areEqual(this.nickname, serverUserData.nickname) && this.likeAndCollectNum == serverUserData.likeAndCollectNum;
    }

    @Override
    public final int hashCode() {
        // Starts from headImg's hash times 31, passes that and nickname to combineHash with
        // multiplier 31, then adds the count's hash.
        return Integer.hashCode(this.likeAndCollectNum) + MessageFormatter.combineHash(this.nickname, this.headImg.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerUserData(headImg=");
        sb.append(this.headImg);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", likeAndCollectNum=");
        return MessageFormatter.appendAndFinish(sb, this.likeAndCollectNum, ")");
    }
}
