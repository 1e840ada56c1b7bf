package unnamed

/** Load state of a paged list that is fetching a further page: the footer shows progress. */
object LoadingState : LoadState {
    override fun toString(): String = "LoadingState"
}
