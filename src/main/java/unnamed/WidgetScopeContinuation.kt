/*
 * Passes request to CoroutineHelper.repeatWithDelay with 3, wrapped in a LaunchBlock.
 */
package unnamed

private suspend fun CoroutineScope2.loadWidget(authRemoteSource: AuthRemoteSource, request: WidgetRequest) {
        CoroutineHelper.repeatWithDelay(3, LaunchBlock(authRemoteSource, request, null));
    }
