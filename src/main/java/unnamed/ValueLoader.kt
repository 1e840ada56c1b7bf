/*
 * Fetches the home menu through the repository flow's current value, cast to ApiService.
 */
package unnamed

class ValueLoader(
    private val settingsRepository: SettingsRepository,
) {

    suspend operator fun invoke() = (settingsRepository.flow.value as ApiService).fetchHomeMenu()
}
