package unnamed

import java.time.LocalDateTime

/**
 * Settings of a countdown widget. noInteraction is true while the user has not changed the
 * title; the template's default image is shown then.
 */
data class CountdownConfig(
    @JvmField val title: String,
    @JvmField val date: LocalDateTime,
    @JvmField val defaultImageUrl: String?,
    @JvmField val noInteraction: Boolean
) : WidgetState
