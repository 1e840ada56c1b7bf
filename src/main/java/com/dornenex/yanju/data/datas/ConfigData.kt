/*
 * Moshi-parsed config of three integer flags; a key missing from the JSON keeps its default.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "isShowAd")
    val isShowAd: Int = 0,
    @Json(name = "popupType")
    val popupType: Int = 1,
    @Json(name = "isEnableAd")
    val isEnableAd: Int = 1,
)
