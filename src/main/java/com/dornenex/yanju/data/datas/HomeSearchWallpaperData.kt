/*
 * Holds a wallpaper search result that Moshi decodes from JSON and Room keeps in the
 * HomeSearchWallpaper table. On insert, Room replaces the default id of 0 with a generated key.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeSearchWallpaper")
data class HomeSearchWallpaperData(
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
     * This is declared outside the constructor, so equals, hashCode and copy ignore it, and a copy
     * starts with an empty note.
     */
    var note: String = ""

}
