package com.dornenex.yanju.app.pick

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

/**
 * One image of the device's MediaStore: its row id, MIME type, when it was added (seconds) and its
 * album (bucket; Long.MIN_VALUE when the store names none).
 */
data class GalleryImage(
    @JvmField val id: Long,
    @JvmField val mimeType: String?,
    @JvmField val dateAdded: Long,
    @JvmField val bucketId: Long = Long.MIN_VALUE,
    @JvmField val bucketName: String? = null
) {
    /** The content:// uri other apps and Glide open the image by. */
    fun contentUri(): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
}
