package unnamed

/**
 * The widget templates offered in the app (YanJuRepository is the implementation).
 */
interface ShowcaseRepository {
    /**
     * The template detail (PictureFrame, NoteWidgetDetail or CountdownDetail for type 1, 2, 3)
     * read from the template archive at url: RipeValue(detail), or FailureResult when the
     * download, its md5 check or the parsing fails.
     */
    suspend fun loadDetail(url: String, type: Int): Result
}
