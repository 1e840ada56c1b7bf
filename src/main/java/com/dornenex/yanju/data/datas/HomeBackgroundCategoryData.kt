/*
 * Holds a background category that Moshi parses and Room stores in HomeBackgroundCategory. id
 * defaults to 0, so Room generates the key on insert.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeBackgroundCategory")
data class HomeBackgroundCategoryData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "preview")
    val preview: String
)
