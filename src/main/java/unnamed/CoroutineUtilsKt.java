/*
 * Thin helpers for Java callers: short toasts, showing the soft keyboard, EasyPermissions requests
 * and result dispatch, coroutine launch, blocking and context switching, and checks on generic
 * reflection types. Most methods forward to one framework or library call. Alias names forward to
 * a single implementation, so changing that implementation changes every alias. Both launch
 * variants go through CoroutineUtils.launch, which always starts with CoroutineStart.DEFAULT.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Toasts, keyboard and permission-result helpers, plus reflection helpers for generic types.
 */
public final class CoroutineUtilsKt {

    /**
     * One shared zero-length array for callers that need an empty Type[]; a zero-length array
     * cannot be changed, so one instance serves all.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private CoroutineUtilsKt() {
    }

    public static void showToast(Context context, String text) {
        // Every toast in this class is LENGTH_SHORT; toast, toastText and showMessage below all
        // end here.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String text) {
        showToast(context, text);
    }

    public static void toastText(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void startActivity(Context context, Intent intent) {
        // Calls context.startActivity directly; from a non-activity context the intent needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        context.startActivity(intent);
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public static void showKeyboard(View view) {
        // Focus comes first, because showSoftInput only opens the keyboard for the view that holds
        // input focus.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hands a permission result to EasyPermissions, which runs the receiver's annotated methods. */
    public static void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        // Call this from the receiver's onRequestPermissionsResult with the arguments unchanged;
        // the two names below forward here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

    public static void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        dispatchPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        dispatchPermissionsResult(requestCode, permissions, grantResults, receiver);
    }

    public static void throwOnFailure(Object result) {
        // A resumed value that wraps a failure has its exception thrown; any other value passes.
        ResultKt.throwOnFailure(result);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Wraps the continuation with its context's dispatcher, if any, so that resuming runs on
        // that dispatcher.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void checkParallelism(int parallelism) {
        // Zero and negative levels are rejected; 1 is the smallest level accepted.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static Class getRawType(Type type) {
        return Types.getRawType(type);
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        // Example: Map<String, ? extends Number> has two arguments, so index 2 throws, while index
        // 1 yields Number, the wildcard's first upper bound.
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + arguments.length + ") for " + type);
        }
        Type argument = arguments[index];
        // A plain argument is returned as it is; an unbounded ? gives Object as its upper bound.
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    public static boolean typeEquals(WildcardType first, WildcardType second) {
        return Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        // A class prints as its bare name, such as java.lang.String, without the "class " prefix
        // that Class.toString adds.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }
    /** kotlinx launch with a null context meaning none; start and mask are compiled-default markers. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, start, block, mask);
    }

    /**
     * start and mask are ignored by CoroutineUtils.launch, so this behaves exactly like launch
     * above.
     */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, start, block, mask);
    }

    /** Runs the suspend block to its result, blocking the calling thread (kotlinx runBlocking). */
    public static Object blockingGet(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        // With EmptyCoroutineContext, runBlocking runs its own event loop on the calling thread;
        // called on the main thread, it blocks the UI until block finishes.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object runBlocking(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return blockingGet(block);
    }

    public static Object runBlockingTask(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return blockingGet(block);
    }

    /** EasyPermissions request: the method annotated @AfterPermissionGranted(requestCode) runs once granted. */
    public static void requestPermissions(androidx.fragment.app.Fragment fragment, String rationale, int requestCode, String... permissions) {
        // EasyPermissions shows the rationale when the user has declined before; requestPermission
        // below forwards here.
        EasyPermissions.requestPermissions(fragment, rationale, requestCode, permissions);
    }

    /** Empties the text field (the search field's clear button). */
    public static void clearInput(android.widget.EditText editText) {
        editText.getText().clear();
    }

    /** Runs block on context (a dispatcher such as a repository's storage): withContext. */
    public static Object withStorage(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, Continuation continuation) {
        // Suspends the caller until block finishes on context and returns block's result, or the
        // coroutine-suspended marker if it has not finished yet.
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** requestPermissions under the singular name the detail screens' callbacks use. */
    public static void requestPermission(androidx.fragment.app.Fragment fragment, String rationale, int requestCode, String... permissions) {
        requestPermissions(fragment, rationale, requestCode, permissions);
    }
}
