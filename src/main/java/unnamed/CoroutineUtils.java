package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.ResultKt;

/**
 * Coroutine result checks, map sizing and the Application behind a context.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Rethrows when a resumed coroutine result holds a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** HashMap capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The Application a context belongs to, unwrapping context wrappers; null if none. */
    public static Application toApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        return null;
    }

    /**
     * The application-wide component: what the Application returns as its generated component.
     * Used by receivers and widget providers, which Hilt cannot inject through a fragment or
     * activity.
     */
    public static Object getComponent(Context context) {
        Application application = toApplication(context.getApplicationContext());
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            return ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
        }
        throw new IllegalStateException("Given application does not hold a component: " + application);
    }

    /**
     * Starts block in scope; a null context means none is added to the scope's. start and mask
     * are the compiled-default markers of launch and are not otherwise used: the start is DEFAULT.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Starts block outside any lifecycle, on the default dispatcher (used from broadcast receivers). */
    public static kotlinx.coroutines.Job launchCoroutine(kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Hides the soft keyboard of the view's window (the search field after a search). */
    public static void hideKeyboard(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows an error text (Analytics.errorMessage of a failure) as a toast. */
    public static void showError(android.content.Context context, String text) {
        ObjectUtils.showToast(context, text);
    }

    /** CoroutineUtilsKt.requestPermissions (EasyPermissions) under this class's name. */
    public static void requestPermissions(androidx.fragment.app.Fragment fragment, String rationale, int requestCode, String... permissions) {
        CoroutineUtilsKt.requestPermissions(fragment, rationale, requestCode, permissions);
    }

    /** A short toast with the given text. */
    public static void showToast(android.content.Context context, String text) {
        CoroutineUtilsKt.showToast(context, text);
    }
}
