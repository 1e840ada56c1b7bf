package unnamed

import okhttp3.ResponseBody

internal class BodyTextReader(
    private val service: YanJuRepository
) {

    suspend fun read(): String {
        // Throws ClassCastException unless lazyLoader holds a ShowcaseWidgetApi.
        return ((service.lazyLoader.value as ShowcaseWidgetApi).getNoteWords() as ResponseBody).string()
    }
}
