/*
 * Holds one avatar category that Moshi reads from JSON and Room stores in the table
 * HomeAvatarCategory. id has no JSON name and defaults to 0, which Room treats as unset and
 * replaces with a generated key on insert.
 */
package com.dornenex.yanju.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "HomeAvatarCategory")
data class HomeAvatarCategoryData(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val id: Long = 0,
    @Json(name = "categoryId")
    @JvmField
    val categoryId: Long,
    @Json(name = "name")
    @JvmField
    val name: String,
    @Json(name = "preview")
    @JvmField
    val preview: String
)
{
    // Fields for the Room insert adapter (Java); the JSON adapter reads these getters.
    fun getId(): Long = id
    fun getCategoryId(): Long = categoryId
    fun getName(): String = name
    fun getPreview(): String = preview
}
