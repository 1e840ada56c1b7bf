/*
 * Holds a sticker package, its name and its list of preview images, which Moshi reads from JSON
 * and Room stores in HomeStickerCategory under a generated id.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeStickerCategory")
data class HomeStickerCategoryData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "packageId")
    val packageId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "previewList")
    val previewList: List<String>,
)
