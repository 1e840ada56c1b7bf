package unnamed

import android.content.Context
import android.content.Intent
import java.io.File

// Kotlin extension forms of the Java helpers, as the home screens' Kotlin files call them.

/** This many dp in pixels on the given context's display. */
fun Int.dpToPx(context: Context): Float = Analytics.dpToPx(this, context)

/** Creates the directory and its parents when missing. */
fun File.ensureDirectory() = AppUtils.ensureDirectory(this)

/** Creates the file (and its directory) when missing. */
fun File.ensureFileExists() = AppUtils.ensureFileExists(this)

/** The intent itself when one app handles it, otherwise a chooser (see AppUtils.chooserOrIntent). */
fun Context.chooserOrIntent(intent: Intent): Intent = AppUtils.chooserOrIntent(this, intent)

/** A short toast with the given text. */
fun Context.showMessage(text: String) = CoroutineUtilsKt.showMessage(this, text)

/** A short toast with the given string resource. */
fun showToast(resId: Int, context: Context) = ObjectUtils.showToast(resId, context)

/** The app's default navigation animations (NavOptionsDefaults). */
fun defaultNavOptions(): androidx.navigation.NavOptions = NavOptionsDefaults.defaultNavOptions()

/** Opens a bottom sheet fully expanded (AppUtils.expandBottomSheet). */
fun expandBottomSheet(dialog: com.google.android.material.bottomsheet.BottomSheetDialog) = AppUtils.expandBottomSheet(dialog)
