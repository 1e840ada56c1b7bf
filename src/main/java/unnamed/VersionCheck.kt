package unnamed

import android.os.Build

/**
 * Whether the running platform is at least the given API level (and, for preview builds, minor
 * revision). Used to decide if a platform TLS adapter can run here.
 */
class VersionCheck(private val minSdk: Int, private val minMinor: Int) {
    fun isPlatformSupported(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        if (sdk != minSdk) return sdk > minSdk
        return Build.VERSION.PREVIEW_SDK_INT >= minMinor
    }
}
