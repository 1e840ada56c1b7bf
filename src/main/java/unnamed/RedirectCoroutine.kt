package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The profile menu's jumpType 1 (launched by ClickHandler in the app's scope): opens the entry's
 * redirectContent, a link such as a store or web page, outside the app. The page that started it
 * may be gone, so the link starts from the application context the router's settings hold.
 */
class RedirectCoroutine(
    private val router: AppNavigator,
    private val redirectContent: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = (router.config.get() as FileLogger).context
        context.startActivity(AppNavigator.urlIntent(context, redirectContent, false))
    }
}
