package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.uj0
import unnamed.zj0

/**
 * picList shares HomeDiscoverData.Pic, so changing Pic alters both entities.
 */
@zj0(generateAdapter = true)
@Entity(tableName = "HomeSearchDiscover")
data class HomeSearchDiscoverData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @uj0(name = "discoverId") val discoverId: Long,
    @uj0(name = "userAvatar") val userAvatar: String,
    @uj0(name = "userNickname") val userNickname: String,
    @uj0(name = "likeNum") val likeNum: Int,
    @uj0(name = "isLike") val isLike: Int,
    @uj0(name = "collectNum") val collectNum: Int,
    @uj0(name = "isCollect") val isCollect: Int,
    @uj0(name = "resType") val resType: Int,
    @uj0(name = "packageId") val packageId: Long,
    @uj0(name = "picList") val picList: List<HomeDiscoverData.Pic>
) {
    /**
     * Not persisted and outside the constructor. Copies and loaded rows hold an empty query.
     */
    @Ignore
    var query: String = ""
}
