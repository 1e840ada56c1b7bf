package unnamed

/** Settings of a note widget. */
data class NoteWidgetConfig(
    @JvmField val title: String?,
    @JvmField val text: String,
    @JvmField val defaultImageUrl: String? = null
) : WidgetState
