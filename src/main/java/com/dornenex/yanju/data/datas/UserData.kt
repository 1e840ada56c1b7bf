/*
 * Holds a user profile decoded by a Moshi-generated adapter; avatarImageUrl is null and likes is 0
 * when their keys are absent.
 */
package com.dornenex.yanju.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "avatarImageUrl")
    val avatarImageUrl: String? = null,
    @Json(name = "accountSource")
    val accountSource: Int,
    @Json(name = "likes")
    val likes: Int = 0
)
