/*
 * Holds one discover search result in the same shape as a home feed entry and reuses its Pic type;
 * Moshi parses it from JSON and Room stores it in HomeSearchDiscover.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeSearchDiscover")
data class HomeSearchDiscoverData(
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
    @Json(name = "picList") val picList: List<HomeDiscoverData.Pic>
) {
    /**
     * Room does not store query and data class equality leaves it out, so rows read back carry an
     * empty query.
     */
    @Ignore
    var query: String = ""
}
