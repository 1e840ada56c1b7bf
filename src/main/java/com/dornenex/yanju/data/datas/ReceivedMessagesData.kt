/*
 * Holds a received message showing the sender's avatar, nickname and a thumbnail, with ts kept as
 * text. Moshi decodes it and Room stores it in ReceivedMessages.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "ReceivedMessages")
data class ReceivedMessagesData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "userAvatar")
    val userAvatar: String,
    @Json(name = "userNickname")
    val userNickname: String,
    @Json(name = "ts")
    val ts: String,
    @Json(name = "thumb")
    val thumb: String,
) {

    /**
     * As a body property, this is left out of equals and copy, and it starts at 0.
     */
    var sortOrder: Int = 0

}
