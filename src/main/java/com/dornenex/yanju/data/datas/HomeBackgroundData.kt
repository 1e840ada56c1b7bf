/*
 * Holds one background picture that Moshi parses from JSON and Room keeps in the table
 * HomeBackground. Its key is a Room-generated id, not picId, and a missing preview becomes an
 * empty string.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeBackground")
data class HomeBackgroundData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Json(name = "picId")
    val picId: Long,
    @Json(name = "thumb")
    val thumb: String,
    @Json(name = "preview")
    val preview: String = "",
    @Json(name = "image")
    val image: String,
    @Json(name = "origin")
    val origin: String,
    @Json(name = "classify")
    val classify: String,
    @Json(name = "userAvatar")
    val userAvatar: String,
    @Json(name = "userNickname")
    val userNickname: String
) {
    /**
     * These are declared in the class body, so data-class equals, hashCode, toString and copy
     * ignore them, and a copy starts again at null and 0.
     */
    @JvmField var categoryName: String? = null
    @JvmField var categoryId: Long = 0L

    /** The category id and name under the names the JSON adapter and the loaders use. */
    var lastUsedTime: Long
        get() = categoryId
        set(value) { categoryId = value }
    var localPath: String?
        get() = categoryName
        set(value) { categoryName = value }
}
