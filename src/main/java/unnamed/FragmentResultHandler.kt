package unnamed

import android.os.Bundle

/**
 * A fragment result listener that hands the result to NavigationCallback's result branch of
 * [kind] (0 the cropped widget picture, any other kind the upload form's images).
 */
class FragmentResultHandler(val kind: Int, val target: Any) : (String, Bundle) -> Unit {
    private val callback = NavigationCallback(kind, target)

    override fun invoke(key: String, bundle: Bundle) {
        callback.handleResult(key, bundle)
    }
}
