package unnamed

import com.dornenex.yanju.app.home.avatar.HomeAvatarViewModel

suspend fun HomeAvatarViewModel.loadAvatarBanner() {
    // Any result that is not a RipeValue sets the banner to null.
    _banner.setValue(repository.fetchCategories().let { banner -> if (banner is RipeValue) banner.data else null })
}
