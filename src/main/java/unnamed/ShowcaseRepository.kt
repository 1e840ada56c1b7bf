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
    /** Forgets the cached templates and categories, so they are read from the server again. */
    suspend fun clearShowcaseWidgetCache()

    /** The random texts the note editor offers (kept copy first, then the server's). */
    fun loadNoteDetails(): kotlinx.coroutines.flow.Flow<List<String>>
}
