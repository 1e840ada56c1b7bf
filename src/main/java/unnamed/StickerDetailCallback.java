/*
 * Kotlin function object that handles the outcome of a sticker export for the detail fragment. The
 * mode fixed at construction decides what happens on success. Mode 0 shares the file with type 0,
 * and mode 1 shares it with a type chosen from the URL's MIME type. Any other mode saves the file
 * or asks for storage permission. On failure every mode shows a toast with an error message. After
 * a success or a failure, the view model's exportResult is set to null. Results of any other kind
 * return early and leave exportResult untouched.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class StickerDetailCallback extends Lambda implements Function1 {

    /**
     * Fixed per instance. invoke passes every result to onResult, which switches on this value.
     */
    public final int mode;
    public final HomeStickerDetailFragment fragment;
    public final Context context;

    public StickerDetailCallback(HomeStickerDetailFragment fragment, Context context, int mode) {
        // Arity 1 matches Function1's single parameter.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.context = context;
    }

    public void onResult(Result result) {
        int mode = this.mode;
        HomeStickerDetailFragment fragment = this.fragment;
        Context context = this.context;
        switch( mode ) {
            case 0:
                if(result instanceof RipeValue) {
                    // Success data is a pair of a String and a File, passed in that order to
                    // shareFile.
                    kotlin.Pair pair = (kotlin.Pair)((RipeValue) result).data;
                    HomeStickerDetailFragment.shareFile(context, fragment, (String)pair.getFirst(), (File)pair.getSecond(), 0);
                } else {
                    if (!(result instanceof FailureResult)) {
                        // Any other kind of Result returns here, before exportResult is cleared.
                        return;
                    }
                    CoroutineUtilsKt.showToast(context, Analytics.errorMessage(context, ((FailureResult) result).error));
                }
                // Clearing exportResult after handling means an observer next sees null, not this
                // result.
                fragment.getViewModel().exportResult.setValue(null);
                return;
            case 1:
                if (result instanceof RipeValue) {
                    RipeValue next = (RipeValue) result;
                    String url = (String) ((kotlin.Pair) next.data).getFirst();
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // Example: a URL ending in .gif maps to image/gif, so sharing uses type 2.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                    String mimeType = singleton.getMimeTypeFromExtension(extension);
                    if (mimeType != null) {
                        // Lowercased with the root locale so the comparison does not depend on the
                        // device locale. A null MIME type from an unknown extension stays null and
                        // leads to type 1.
                        mimeType = mimeType.toLowerCase(Locale.ROOT);
                    }
                    // GIF files are shared with type 2, everything else with type 1
                    HomeStickerDetailFragment.shareFile(context, fragment, url, (File) ((kotlin.Pair) next.data).getSecond(), (ObjectUtils.areEqual(mimeType, "image/gif") ? 2 : 1));
                } else {
                    if (!(result instanceof FailureResult)) {
                        return;
                    }
                    CoroutineUtilsKt.showToast(context, Analytics.errorMessage(context, ((FailureResult) result).error));
                }
                fragment.getViewModel().exportResult.setValue(null);
                return;
            default:
                if (result instanceof RipeValue) {
                    // On API 30 and above the file is saved directly. Older versions first request
                    // WRITE_EXTERNAL_STORAGE and show a rationale string.
                    if (Build.VERSION.SDK_INT >= 30) {
                        fragment.saveFile();
                    } else {
                        CoroutineUtilsKt.requestPermissions(fragment, context.getString(com.dornenex.yanju.R.string.write_external_rationale), 0, "android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    if (!(result instanceof FailureResult)) {
                        return;
                    }
                    // Same failure path as the other modes: a toast built from the error, then
                    // exportResult is cleared.
                    CoroutineUtilsKt.showToast(context, Analytics.errorMessage(context, ((FailureResult) result).error));
                }
                fragment.getViewModel().exportResult.setValue(null);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch ( mode )
        {
            case 0:
                onResult((Result) obj);
                return unit;
            case 1:
                onResult((Result) obj);
                return unit;
            default:
                onResult((Result) obj);
                return unit;
        }
    }
}
