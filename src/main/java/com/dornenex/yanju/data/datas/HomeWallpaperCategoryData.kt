/*
 * Groups a wallpaper category with its pictures: Moshi decodes each nested picList entry as
 * HomeWallpaperData, and Room keeps the category in the HomeWallpaperCategory table.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeWallpaperCategory")
data class HomeWallpaperCategoryData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "picList")
    val picList: List<HomeWallpaperData>,
)
