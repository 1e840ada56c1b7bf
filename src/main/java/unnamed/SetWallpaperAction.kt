package unnamed

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The confirmed "set wallpaper" of the wallpaper pager (WallpaperActionClickListener): loads the
 * page's image, the preview size the pager shows (the HD file stays behind the save-original
 * path), and makes it the system wallpaper. A failure is shown as a message. The work stops with
 * the fragment's view.
 */
class SetWallpaperAction(
    private val fragment: HomeWallpaperDetailFragment,
    private val item: WallpaperItem,
    private val context: Context,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val bitmap = Glide.with(context).asBitmap().load(item.previewImageUrl).submit().get()
                    WallpaperManager.getInstance(context).setBitmap(bitmap)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                context.showMessage(e.message.toString())
            }
        }
    }
}
