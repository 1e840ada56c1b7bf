package com.dornenex.yanju.data.datas

import androidx.room.ColumnInfo

import unnamed.lv0
import unnamed.pv0

/**
 * Every variant has a nullable defaultImageUrl that defaults to null.
 */
sealed interface UserWidgetConfigData {

    @pv0(generateAdapter = true)
    data class Picture(
        @lv0(name = "images")
        val images: List<String>,
        @lv0(name = "index")
        val index: Int,
        @lv0(name = "clickToSwitch")
        val clickToSwitch: Boolean,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null
    ) : UserWidgetConfigData

    @pv0(generateAdapter = true)
    data class Note(
        @ColumnInfo(name = "title")
        val title: String?,
        @ColumnInfo(name = "text")
        val text: String,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null
    ) : UserWidgetConfigData

    /**
     * showDefaultImage defaults to true, so a Countdown shows its default image unless it is
     * turned off.
     */
    @pv0(generateAdapter = true)
    data class Countdown(
        @ColumnInfo(name = "title")
        val title: String?,
        @ColumnInfo(name = "date")
        val date: Long,
        @ColumnInfo(name = "defaultImageUrl")
        val defaultImageUrl: String? = null,
        @lv0(name = "showDefaultImage")
        val showDefaultImage: Boolean = true
    ) : UserWidgetConfigData
}
