package unnamed

import okhttp3.ResponseBody

internal class BodyTextReader(
    private val service: YanJuRepository
) {

    suspend fun read(): String {
        // The body is read once and closed by string().
        return (service.widgetApi.value.getNoteWords() as ResponseBody).string()
    }
}
