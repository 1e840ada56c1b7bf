/*
 * Moshi-generated adapters decode JSON into showcase widget layouts: a countdown, a note and a
 * picture frame, each naming a background or border image. Countdown and Note place their text
 * through the shared TextRect, which carries coordinates, font sizing, colour, shadow and
 * alignment. Each property reads the JSON key of the same name, and a Kotlin default fills in any
 * key that is absent.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class ShowcaseWidgetDetailData {

    /**
     * Only goalDayRect may be left out; it is then null, while both other rects are required.
     */
    @JsonClass(generateAdapter = true)
    data class Countdown(
        @Json(name = "image")
        val image: String,
        @Json(name = "titleRect")
        val titleRect: TextRect,
        @Json(name = "countdownRect")
        val countdownRect: TextRect,
        @Json(name = "goalDayRect")
        val goalDayRect: TextRect? = null
    )

    /**
     * titleRect may be absent and is then null, but textRect must always be present.
     */
    @JsonClass(generateAdapter = true)
    data class Note(
        @Json(name = "image")
        val image: String,
        @Json(name = "titleRect")
        val titleRect: TextRect? = null,
        @Json(name = "textRect")
        val textRect: TextRect
    )

    /**
     * No property here has a default, so a payload lacking any of these keys fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class Picture(
        @Json(name = "borderImage")
        val borderImage: String,
        @Json(name = "widthScale")
        val widthScale: Float,
        @Json(name = "heightScale")
        val heightScale: Float,
        @Json(name = "centralPointScale")
        val centralPointScale: List<Float>,
        @Json(name = "rotation")
        val rotation: Float,
        @Json(name = "maxLimitNum")
        val maxLimitNum: Int
    )

    /**
     * fontMaxSize and fontMinSize default to fontSize, so a rect giving only fontSize 14 gets min
     * and max of 14, and one giving none of the three gets 0 for all.
     */
    @JsonClass(generateAdapter = true)
    data class TextRect(
        @Json(name = "coordinate")
        val coordinate: List<Float>,
        @Json(name = "fontSize")
        val fontSize: Float = 0f,
        @Json(name = "fontMaxSize")
        val fontMaxSize: Float = fontSize,
        @Json(name = "fontMinSize")
        val fontMinSize: Float = fontSize,
        @Json(name = "fontColor")
        val fontColor: String,
        @Json(name = "shadowSwitch")
        val shadowSwitch: Int,
        @Json(name = "shadowColor")
        val shadowColor: String = "#00000000",
        @Json(name = "alignment")
        val alignment: String = "center",
        @Json(name = "defaultText")
        val defaultText: String? = null
    )
}
