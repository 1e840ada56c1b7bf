/*
 * Holds one wallpaper decoded by Moshi, where a missing preview becomes an empty string. Room
 * stores it in the HomeWallpaper table with a generated id.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeWallpaper")
data class HomeWallpaperData(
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
     * This sits outside the constructor, so two items with equal constructor fields compare equal
     * whatever their localId.
     */
    var localId: Long = 0

    /**
     * This starts as null rather than an empty string, so readers must handle the unset case.
     */
    var note: String? = null

}
