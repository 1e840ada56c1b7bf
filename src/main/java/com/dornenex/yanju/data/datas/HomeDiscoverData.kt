package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.uj0
import unnamed.zj0

/**
 * id defaults to 0, so Room assigns a fresh key on each insert. No uniqueness is declared on
 * discoverId, so the same item can occupy several rows.
 */
@zj0(generateAdapter = true)
@Entity(tableName = "HomeDiscover")
data class HomeDiscoverData(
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
    @uj0(name = "picList") val picList: List<Pic>
) {
    /**
     * Only preview has a default; every other field must be supplied.
     */
    @zj0(generateAdapter = true)
    data class Pic(
        @uj0(name = "picId") val picId: Long,
        @uj0(name = "thumb") val thumb: String,
        @uj0(name = "preview") val preview: String = "",
        @uj0(name = "image") val image: String,
        @uj0(name = "origin") val origin: String,
        @uj0(name = "classify") val classify: String,
        @uj0(name = "userAvatar") val userAvatar: String,
        @uj0(name = "userNickname") val userNickname: String
    )

    /**
     * Kept out of the constructor: Room never stores it, and equals, hashCode and copy ignore it,
     * so rows read back hold 0.
     */
    @Ignore
    var rowId: Long = 0
}
