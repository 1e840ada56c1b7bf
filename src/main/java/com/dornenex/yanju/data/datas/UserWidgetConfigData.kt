/*
 * Models widget settings as a sealed interface with picture, note and countdown variants. Each
 * variant has a Moshi adapter generated for it.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.room.ColumnInfo


sealed interface UserWidgetConfigData {

    @JsonClass(generateAdapter = true)
    data class Picture(
        @Json(name = "images")
        val images: List<String>,
        @Json(name = "index")
        val index: Int,
        @Json(name = "clickToSwitch")
        val clickToSwitch: Boolean,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null
    ) : UserWidgetConfigData

    @JsonClass(generateAdapter = true)
    data class Note(
        @ColumnInfo(name = "title")
        val title: String?,
        @ColumnInfo(name = "text")
        val text: String,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null
    ) : UserWidgetConfigData

    /**
     * When Moshi builds a Countdown and these keys are missing, defaultImageUrl becomes null and
     * showDefaultImage becomes true.
     */
    @JsonClass(generateAdapter = true)
    data class Countdown(
        @ColumnInfo(name = "title")
        val title: String?,
        @ColumnInfo(name = "date")
        val date: Long,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null,
        @Json(name = "showDefaultImage")
        val showDefaultImage: Boolean = true
    ) : UserWidgetConfigData
}
