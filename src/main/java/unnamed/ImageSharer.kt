/*
 * Shares an image file or bitmap with another app. shareByType and shareMedia are the entry
 * points: they copy the image into a single-file "images" cache folder and then dispatch on a
 * numeric type code. The code goes to the QQ or WeChat SDK methods, or to an ACTION_SEND intent
 * aimed at a package. Package shares expose the cached file through FileProvider with read
 * permission. They fall back to chooserOrIntent when the target app cannot be resolved or fails to
 * start. Each new cache file deletes the previous one, so only the latest shared image stays on
 * disk.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.dornenex.yanju.R
import okio.buffer
import okio.sink
import okio.source
import java.io.File

class ImageSharer(val activity: Activity) {

    fun shareToWeChat(scene: Int, imagePath: String) {
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        val req = SendMessageToWX.Req().apply {
            transaction = "img"
        }
        val wxMsg = WXMediaMessage()
        val imgObj = WXImageObject()
        val SUPPORT_MEDIA_AUTH = 0x27000D00
        // When the installed app's reported API level is at least SUPPORT_MEDIA_AUTH, it gets a
        // content URI with read permission granted to its package; otherwise it gets the raw path.
        val imageUriPath = if (api.getWXAppSupportAPI() >= SUPPORT_MEDIA_AUTH) {
            val input = File(imagePath)
            // Permission needed
            val imageUri = getShareUri(input)
            activity.grantUriPermission(
                "com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            imageUri.toString()
        } else {
            imagePath
        }
        imgObj.setImagePath(imageUriPath)
        wxMsg.mediaObject = imgObj
        // The 96 by 96 thumbnail is decoded from the original path, not from the URI.
        wxMsg.setThumbImage(
            ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(imagePath), 96, 96
            )
        )
        req.message = wxMsg
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * The copy happens before dispatch, so every share below works on a file inside the cache
     * folder. Type codes not listed do nothing, and any exception is only printed.
     */
    fun shareByType(input: File, type: Int) {
        val cached = copyToCache(input)
        try {
            val path = cached.absolutePath
            when (type) {
                0 -> shareToQq(path)
                1 -> shareToQzone(path)
                2 -> shareToWeChat(SendMessageToWX.Req.WXSceneSession, path)
                3 -> shareToWeChat(SendMessageToWX.Req.WXSceneTimeline, path)
                4 -> shareToPackage(cached, "com.sina.weibo")
                5 -> shareToPackage(cached, "com.ss.android.ugc.aweme")
                7 -> shareToPackage(cached, "com.facebook.katana")
                8 -> shareToPackage(cached, "com.twitter.android")
                9 -> shareToPackage(cached, "com.snapchat.android")
                6 -> shareToPackage(cached, "com.instagram.android")
                22 -> shareToPackage(cached, "com.tencent.mm")
                // Code 100 leaves the intent without a target package, so the system chooses the
                // handler.
                100 -> shareToPackage(cached, null)
                55 -> shareToPackage(cached, "com.ss.android.ugc.trill")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareToQq(path: String) {
        Tencent.setIsPermissionGranted(true)
        val tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            activity,
            activity.packageName + ".fileprovider.share"
        )
        // If createInstance returns null, the safe call skips the share silently.
        tencent?.shareToQQ(activity, bundleOf(
            "req_type" to 5,
            "imageLocalUrl" to path,
            "appName" to activity.getString(R.string.app_name)
        ), QqShareListener(0))
    }

    fun shareToQzone(path: String) {
        Tencent.setIsPermissionGranted(true)
        val tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            activity,
            activity.packageName + ".fileprovider.share"
        )
        tencent?.publishToQzone(activity, bundleOf(
            "req_type" to 3,
            "imageUrl" to arrayListOf(path)
        ), QqShareListener(1))
    }

    fun shareToPackage(input: File, packageName: String?) {
        val imageUri = getShareUri(input)
        val intent = ShareCompat.IntentBuilder(activity)
            .setStream(imageUri)
            .setType("image/jpeg")
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        try {
            // If no activity matches, for example because the named app is not installed, the
            // package is cleared and the result of chooserOrIntent is started.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                intent.setPackage(null)
                activity.startActivity(activity.chooserOrIntent(intent))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The same fallback is tried once more after a start failure; a second failure is
            // swallowed.
            try {
                intent.setPackage(null)
                activity.startActivity(activity.chooserOrIntent(intent))
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Bitmaps are first written as JPEG at quality 95. The new file already lies in the cache
     * folder, so copyToCache returns it unchanged. Items of any other type are ignored.
     */
    fun shareMedia(type: Int, item: Any) {
        if (item is File) {
            shareByType(item, type)
        } else if (item is Bitmap) {
            val file = createCacheFile("jpg")
            file.outputStream().use {
                item.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            shareByType(file, type)
        }
    }

    fun copyToCache(source: File): File {
        // A source already under the cache root in use (external if available) is returned as is;
        // this also keeps createCacheFile from deleting it.
        if (source.absolutePath.startsWith((activity.externalCacheDir
                ?: activity.cacheDir).absolutePath)
        ) {
            return source
        }
        val cached = createCacheFile(source.extension)
        cached.sink().buffer().use { sink ->
            source.source().buffer().use { source ->
                sink.writeAll(source)
            }
        }
        return cached
    }

    fun createCacheFile(extension: String): File {
        val imagesDir = File(activity.externalCacheDir ?: activity.cacheDir, "images")
        imagesDir.ensureDirectory()
        // Every earlier file in images is deleted, so a file returned by a previous call no longer
        // exists after this one.
        imagesDir.listFiles()?.forEach {
            it.deleteRecursively()
        }
        imagesDir.ensureDirectory()
        // The name comes from the current time in milliseconds, with the given extension.
        val name = "${System.currentTimeMillis()}.$extension"
        val output = File(imagesDir, name)
        output.ensureFileExists()
        return output
    }

    fun getShareUri(input: File): Uri {
        val authority = activity.packageName + ".fileprovider.share"

        // Files outside the cache are copied first, so the URI always refers to the cached copy
        // under the package's ".fileprovider.share" authority.
        val imagePath = copyToCache(input)
        return FileProvider.getUriForFile(activity, authority, imagePath)
    }
}
