/*
 * Holds one sticker, with the same JSON fields as a wallpaper, decoded by Moshi and stored by Room
 * in the HomeSticker table, where an id of 0 means not yet inserted.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeSticker")
data class HomeStickerData(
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
    val userNickname: String,
) {

    /**
     * This is not a constructor property, so equality, hashing and copy() leave it out, and it
     * stays 0 until assigned.
     */
    var localId: Long = 0

}
