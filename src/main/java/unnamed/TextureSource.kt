package unnamed

/**
 * An image stored inside a widget template archive: the archive file at path and the entry
 * entryName in it (password is null for the unencrypted template archives). Glide reads it
 * through the zip-entry loader (ZipImageGlideModel).
 */
data class TextureSource(
    @JvmField val path: String,
    @JvmField val entryName: String,
    @JvmField val password: String? = null
)
