package unnamed

/**
 * A countdown widget template: its background image, the title area, the days area and the
 * optional target-date area.
 */
data class CountdownDetail(
    @JvmField val background: TextureSource?,
    @JvmField val titleStyle: WidgetStyle,
    @JvmField val daysStyle: WidgetStyle,
    @JvmField val dateStyle: WidgetStyle?
) : WidgetDetail
