/*
 * Holds a widget category's categoryId and name, decoded by Moshi and stored by Room in
 * ShowcaseWidgetCategory, with id generated on insert.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "ShowcaseWidgetCategory")
data class ShowcaseWidgetCategoryData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "name")
    val name: String,
)
