package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.uj0
import unnamed.zj0

@zj0(generateAdapter = true)
@Entity(tableName = "HomeSearchSticker")
data class HomeSearchStickerData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @uj0(name = "picId") val picId: Long,
    @uj0(name = "thumb") val thumb: String,
    @uj0(name = "preview") val preview: String = "",
    @uj0(name = "image") val image: String,
    @uj0(name = "origin") val origin: String,
    @uj0(name = "classify") val classify: String,
    @uj0(name = "userAvatar") val userAvatar: String,
    @uj0(name = "userNickname") val userNickname: String
) {
    /**
     * Room ignores this field, and equals, hashCode and copy leave it out, so it reads back empty.
     */
    @Ignore
    var query: String = ""
}
