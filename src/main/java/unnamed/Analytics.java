package unnamed;


import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;

import com.dornenex.yanju.R;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.PreJava9DateFormatProvider;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;

import kotlin.jvm.functions.Function1;
import retrofit2.HttpException;

/**
 * The app's log and event facade (it forwards to the hooks that FileLogger installs), user-facing
 * error texts, and small display and reflection helpers.
 */
public final class Analytics {

    private static final String TAG = "YanJu";

    private Analytics() {
    }

    /** Sends an analytics event with an optional label through the installed tracker. */
    public static void logEvent(String event, String label) {
        Function2 tracker = SharedAdapter.callbackFactory;
        if (tracker != null) {
            tracker.invoke(event, label);
        }
    }

    public static void trackEvent(String event, String label) {
        logEvent(event, label);
    }

    /** Appends a line to the app log (queued and written in the background). */
    public static void log(String message) {
        Log.d(TAG, message);
        Function1 logger = SharedAdapter.callbackTwo;
        if (logger != null) {
            logger.invoke(message);
        }
    }

    /** Writes a line to the app log at once, on the calling thread. */
    public static void v(String message) {
        Log.v(TAG, message);
        Function1 logger = LogHooks.logHandler;
        if (logger != null) {
            logger.invoke(message);
        }
    }

    public static void logError(String message) {
        Log.e(TAG, message);
        log(message);
    }

    public static void logError(Throwable error) {
        logException(error);
    }

    /** Reports a caught exception to crash reporting and logs it. */
    public static void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
        Function1 reporter = SharedAdapter.callbackOne;
        if (reporter != null) {
            reporter.invoke(error);
        }
    }

    public static void report(Throwable error) {
        logException(error);
    }

    /** The text shown to the user for a failed request or operation. */
    public static String errorMessage(Context context, Throwable error) {
        if (error instanceof UnknownHostException || error instanceof SocketTimeoutException) {
            return context.getString(R.string.error_network);
        }
        if (error instanceof HttpException) {
            return context.getString(R.string.error_server, ((HttpException) error).code());
        }
        if (error instanceof IOException) {
            return context.getString(R.string.error_network);
        }
        String message = error == null ? null : error.getMessage();
        return message == null || message.isEmpty() ? context.getString(R.string.error_unknown) : message;
    }

    public static String getErrorMessage(Context context, Throwable error) {
        return errorMessage(context, error);
    }

    public static String formatError(Context context, Throwable error) {
        return errorMessage(context, error);
    }

    /** Network failures open the system's network settings; other errors open the app details. */
    public static Intent buildIntent(Context context, Throwable error) {
        if (error instanceof IOException) {
            return new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The colour a theme attribute resolves to in the context's theme. */
    public static int getThemeColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int resolveColor(int attr, Context context) {
        return getThemeColor(attr, context);
    }

    public static DateFormat getUsDateTimeFormat(int dateStyle, int timeStyle) {
        return PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle);
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static String typeName(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean isSameType(ParameterizedType first, ParameterizedType second) {
        return $Gson$Types.equals(first, second);
    }

    public static boolean typesEqual(GenericArrayType first, GenericArrayType second) {
        return $Gson$Types.equals(first, second);
    }
}
