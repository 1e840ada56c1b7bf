/*
 * Holds one sticker search result, parsed by Moshi from JSON and stored by Room as a
 * HomeSearchSticker row.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeSearchSticker")
data class HomeSearchStickerData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Json(name = "picId") val picId: Long,
    @Json(name = "thumb") val thumb: String,
    @Json(name = "preview") val preview: String = "",
    @Json(name = "image") val image: String,
    @Json(name = "origin") val origin: String,
    @Json(name = "classify") val classify: String,
    @Json(name = "userAvatar") val userAvatar: String,
    @Json(name = "userNickname") val userNickname: String
) {
    /**
     * Room keeps no column for query, so rows read back hold an empty string, and data class
     * equality ignores it.
     */
    @Ignore
    var query: String = ""
}
