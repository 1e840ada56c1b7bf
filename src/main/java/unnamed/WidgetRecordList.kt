package unnamed

/**
 * The widget rows of one fetched showcase page (YanJuRepository.loadPage): filled with mapTo, then
 * closed, after which it is read-only and handed to MessageDao.insertWidgets.
 */
class WidgetRecordList : AbstractMutableList<ShowcaseWidgetData>() {
    private val items = ArrayList<ShowcaseWidgetData>()
    private var closed = false

    /** Ends the filling: any later change throws. */
    fun close() {
        closed = true
    }

    private fun checkOpen() {
        if (closed) throw UnsupportedOperationException("WidgetRecordList is closed")
    }

    override val size: Int get() = items.size

    override fun get(index: Int): ShowcaseWidgetData = items[index]

    override fun add(index: Int, element: ShowcaseWidgetData) {
        checkOpen()
        items.add(index, element)
    }

    override fun removeAt(index: Int): ShowcaseWidgetData {
        checkOpen()
        return items.removeAt(index)
    }

    override fun set(index: Int, element: ShowcaseWidgetData): ShowcaseWidgetData {
        checkOpen()
        return items.set(index, element)
    }
}

/**
 * A ShowcaseWidget row from a server widget of the showcase page (the Java constructor takes no
 * named arguments). productType is the stored lockedByAds flag.
 */
fun showcaseWidgetData(
    widgetId: Long,
    widgetName: String?,
    widgetType: Int,
    widgetSizeType: Int,
    preview: String?,
    url: String?,
    isUnlock: Int,
    productType: Int,
    categoryId: Long,
    subjectId: Long?,
    subjectName: String?,
    atPage: Int,
): ShowcaseWidgetData = ShowcaseWidgetData(
    widgetId, widgetName, widgetType, widgetSizeType, preview, url, isUnlock, productType,
    categoryId, subjectId, subjectName, atPage,
)
