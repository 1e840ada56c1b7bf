/*
 * Models a discover feed entry that Moshi parses from JSON and Room stores in the HomeDiscover
 * table, with its pictures held in a nested list.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room fills id on insert, so objects built from JSON keep the default 0 until they are saved.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeDiscover")
data class HomeDiscoverData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Json(name = "discoverId") val discoverId: Long,
    @Json(name = "userAvatar") val userAvatar: String,
    @Json(name = "userNickname") val userNickname: String,
    @Json(name = "likeNum") val likeNum: Int,
    @Json(name = "isLike") val isLike: Int,
    @Json(name = "collectNum") val collectNum: Int,
    @Json(name = "isCollect") val isCollect: Int,
    @Json(name = "resType") val resType: Int,
    @Json(name = "packageId") val packageId: Long,
    @Json(name = "picList") val picList: List<Pic>
) {
    /**
     * A missing preview key parses to an empty string, while every other picture field must be
     * present and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Pic(
        @Json(name = "picId") val picId: Long,
        @Json(name = "thumb") val thumb: String,
        @Json(name = "preview") val preview: String = "",
        @Json(name = "image") val image: String,
        @Json(name = "origin") val origin: String,
        @Json(name = "classify") val classify: String,
        @Json(name = "userAvatar") val userAvatar: String,
        @Json(name = "userNickname") val userNickname: String
    )

    /**
     * Body properties lie outside equals, hashCode and copy, and Room never stores rowId.
     */
    @Ignore
    var rowId: Long = 0

    /** The feed category the row was stored under (HomeDiscover.categoryId). */
    @JvmField
    var categoryId: Long = 0
}
