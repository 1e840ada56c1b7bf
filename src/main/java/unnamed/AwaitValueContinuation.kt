package unnamed

class AwaitValueContinuation(private val source: StickerDatabase) {
    suspend operator fun invoke(): Any? {
        // Resolves holderLazy, then returns whatever awaitValue yields.
        val holder = source.holderLazy.value
        return holder.awaitValue()
    }
}
