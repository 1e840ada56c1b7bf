package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/** Permission, message and coroutine helpers of the home detail screens (save to the gallery). */
object DetailScreenUtils {

    /** Asks for the permissions; the fragment's @AfterPermissionGranted(requestCode) method runs once granted. */
    @JvmStatic
    fun requestPermissions(fragment: Fragment, rationale: String, requestCode: Int, vararg permissions: String) {
        EasyPermissions.requestPermissions(fragment, rationale, requestCode, *permissions)
    }

    /** Hands a permission result to EasyPermissions, which calls the matching annotated method. */
    @JvmStatic
    fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, receiver: Any) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver)
    }

    /** Shows an error text as a toast. */
    @JvmStatic
    fun showError(context: Context, text: String) {
        CoroutineUtilsKt.showMessage(context, text)
    }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
