/*
 * Holds one settings menu entry decoded by Moshi, and it is not a Room entity. A missing icon or
 * jumpContent becomes null, and a missing jumpType becomes 0.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingEntryData(
    @Json(name = "menuId")
    val menuId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "jumpType")
    val jumpType: Int = 0,
    @Json(name = "jumpContent")
    val jumpContent: String? = null,
)
