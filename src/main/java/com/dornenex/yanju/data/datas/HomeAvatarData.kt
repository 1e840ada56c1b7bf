package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The preview falls back to "" when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeAvatar")
data class HomeAvatarData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "picId")
    val picId: Long,
    @Json(name = "thumb")
    val thumb: String,
    @Json(name = "preview")
    val preview: String = "",
    @Json(name = "image")
    val image: String,
    @Json(name = "origin")
    val origin: String,
    @Json(name = "classify")
    val classify: String,
    @Json(name = "userAvatar")
    val userAvatar: String,
    @Json(name = "userNickname")
    val userNickname: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. copy() resets it
     * to null.
     */
    var localPath: String? = null
    var lastUsedTime: Long = 0L
}
