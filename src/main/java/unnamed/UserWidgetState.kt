package unnamed

import android.net.Uri

/**
 * A widget the user saved (one row of the UserWidget table, decoded by UserWidgetConfigConverter).
 * type: 1 picture, 2 note, 3 countdown; size: 1 small, 2 medium, 3 large. description holds the
 * template's url, imageUri the saved preview image, config the user's settings and ids the app
 * widget ids currently showing this widget.
 */
data class UserWidgetState(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val type: Int,
    @JvmField val size: Int,
    @JvmField val imageUri: Uri?,
    @JvmField val description: String,
    @JvmField val config: WidgetState,
    @JvmField val ids: Set<Int>
)
