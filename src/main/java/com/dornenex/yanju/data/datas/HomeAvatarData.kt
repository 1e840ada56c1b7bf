package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The preview falls back to "" when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeAvatar")
data class HomeAvatarData(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val id: Long = 0,
    @Json(name = "picId")
    @JvmField
    val picId: Long,
    @Json(name = "thumb")
    @JvmField
    val thumb: String,
    @Json(name = "preview")
    @JvmField
    val preview: String = "",
    @Json(name = "image")
    @JvmField
    val image: String,
    @Json(name = "origin")
    @JvmField
    val origin: String,
    @Json(name = "classify")
    @JvmField
    val classify: String,
    @Json(name = "userAvatar")
    @JvmField
    val userAvatar: String,
    @Json(name = "userNickname")
    @JvmField
    val userNickname: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. copy() resets it
     * to null.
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

    // The constructor properties are fields for the Room insert adapter (Java); the JSON adapter
    // reads them through these getters.
    fun getId(): Long = id
    fun getPicId(): Long = picId
    fun getThumb(): String = thumb
    fun getPreview(): String = preview
    fun getImage(): String = image
    fun getOrigin(): String = origin
    fun getClassify(): String = classify
    fun getUserAvatar(): String = userAvatar
    fun getUserNickname(): String = userNickname
}
