package unnamed

import android.net.Uri

/**
 * Settings of a picture widget: the chosen images, the one shown, whether a tap switches to the
 * next one, and the template image shown while no image is chosen.
 */
data class PictureData(
    @JvmField val uris: List<Uri>,
    @JvmField val currentIndex: Int,
    @JvmField val clickToSwitch: Boolean,
    @JvmField val imageUrl: String? = null
) : WidgetState
