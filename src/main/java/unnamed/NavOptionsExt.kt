package unnamed

import androidx.navigation.NavOptions

/** Sets the navigation library's default enter / exit / pop animators on this builder. */
fun NavOptions.Builder.applyDefaultAnimations(): NavOptions.Builder {
    NavOptionsDefaults.applyDefaultAnimations(this)
    return this
}
