package unnamed

class AwaitValueContinuation(private val source: StickerDatabase) {
    suspend operator fun invoke(): Any? {
        // Resolves the sticker service, then returns the raw banner body it yields.
        val holder = source.remoteService.value
        return holder.getBanner()
    }
}
