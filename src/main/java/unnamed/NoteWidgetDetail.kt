package unnamed

/**
 * A note widget template: its background image, the optional title area and the text area.
 */
data class NoteWidgetDetail(
    @JvmField val background: TextureSource?,
    @JvmField val titleStyle: WidgetStyle?,
    @JvmField val textStyle: WidgetStyle
) : WidgetDetail
