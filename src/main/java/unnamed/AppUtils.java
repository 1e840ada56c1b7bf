/*
 * Gathers static helpers used across the app: building a chooser that merges camera and gallery
 * intents, resolving themed drawables with fallbacks, hashing a file with MD5 and comparing the
 * result, reading and clearing the widget-pinning and ad preferences, registering Glide modules,
 * running a block on the next lifecycle resume, and small file, list and bottom-sheet helpers. The
 * only state kept between calls is canUseThemeApi, which getCompatDrawable switches off for good
 * after one NoClassDefFoundError. Several helpers build on each other: launchImagePicker uses
 * hasCameraPermission and queryImageIntents, isFileMd5Match uses computeMd5, and all three ad
 * checks end in isHuaweiChannel.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.util.Executors;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornenex.yanju.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.functions.Function0;

/**
 * Declared abstract and holds only static members, so it is used without creating instances.
 */
public abstract class AppUtils {
    /**
     * Volatile because any thread may read or clear it; it starts true and is only ever set to
     * false, by getCompatDrawable, after which every call skips the AppCompat path.
     */
    public static volatile boolean canUseThemeApi = true;
    /**
     * Marker objects from kotlinx.coroutines.internal; they are told apart by identity, and the
     * string only labels them.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    /** Glide callback executors: primary posts to the main thread, secondary runs in place. */
    public static final Executor primaryMarker = Executors.mainThreadExecutor();
    public static final Executor secondaryMarker = Executors.directExecutor();
    public static final Symbol noneState = new Symbol("NONE");
    public static final Symbol pendingState = new Symbol("PENDING");

    /**
     * Builds an image chooser and starts it with request code 200. Camera capture intents come
     * first, then the GET_CONTENT gallery intents, or the PICK ones when no app handles
     * GET_CONTENT.
     */
    public static void launchImagePicker(Activity activity) {
        String title = activity.getString(R.string.pick_image_intent_chooser_title);
        ArrayList intents = new ArrayList();
        PackageManager packageManager = activity.getPackageManager();
        // hasCameraPermission is true when CAMERA is declared but not granted, so camera apps are
        // offered only when the permission is granted or not declared at all.
        if(!AppUtils.hasCameraPermission(activity)) {
            ArrayList cameraIntents = new ArrayList();
            File imageFile2 = activity.getExternalCacheDir();
            // With no external cache dir, the camera intents go out without an output extra;
            // otherwise every camera app is told to write to the same pickImageResult.jpeg in that
            // dir.
            Uri uri1 = imageFile2 == null ? null : Uri.fromFile(new File(imageFile2.getPath(), "pickImageResult.jpeg"));
            Intent itemIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            for(ResolveInfo info: packageManager.queryIntentActivities(itemIntent, 0)) {
                // One copy per resolving activity, pinned by component and package so the chooser
                // can list each app separately.
                Intent intent = new Intent(itemIntent);
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                intent.setPackage(info.activityInfo.packageName);
                if(uri1 != null) {
                    intent.putExtra("output", uri1);
                }

                cameraIntents.add(intent);
            }

            intents.addAll(cameraIntents);
        }

        ArrayList imageIntentList = AppUtils.queryImageIntents(packageManager, "android.intent.action.GET_CONTENT");
        if(imageIntentList.size() == 0) {
            imageIntentList = AppUtils.queryImageIntents(packageManager, "android.intent.action.PICK");
        }

        intents.addAll(imageIntentList);
        Intent targetIntent;
        // The last collected intent becomes the chooser's main target and is removed from the list
        // so it is not shown twice; the rest become initial intents. Example: 2 camera apps and 3
        // gallery apps give the third gallery intent as the target and 4 initial intents. With
        // nothing found, an empty Intent is the target.
        if(intents.isEmpty()) {
            targetIntent = new Intent();
        }
        else {
            targetIntent = (Intent) intents.get(intents.size() - 1);
            intents.remove(intents.size() - 1);
        }
        Intent intent2 = Intent.createChooser(targetIntent, title);
        intent2.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intents.toArray(new Parcelable[intents.size()]));
        activity.startActivityForResult(intent2, 200);
    }

    /**
     * Returns null unless both values were stored. 0 and -1 serve as the missing markers, so a
     * stored id of 0 or a stored size of -1 also reads as absent.
     */
    public static PinningWidgetInfo getPinningWidgetInfo(SharedPreferences prefs) {
        long widgetId = prefs.getLong("request_pinning_user_widget_id", 0L);
        int widgetSize = prefs.getInt("request_pinning_user_widget_size", -1);
        if(widgetId == 0L | widgetSize == -1) {
            return null;
        }

        return new PinningWidgetInfo(widgetId, widgetSize);
    }

    /**
     * With a theme, wraps the context in a ContextThemeWrapper that carries that theme and its
     * resources' configuration, so theme attributes inside the drawable resolve against it. With
     * null, the context is used as given.
     */
    public static Drawable getThemedDrawable(Context context, int resId, Resources.Theme theme) {
        if(theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            Configuration configuration = theme.getResources().getConfiguration();
            wrapper.applyOverrideConfiguration(configuration);
            context = wrapper;
        }

        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Tries the AppCompat path first, then falls back. A NoClassDefFoundError disables that path
     * for all later calls. An IllegalStateException is rethrown when the context belongs to the
     * app's own package and is answered with ContextCompat otherwise. A missing resource or a
     * disabled flag ends in ResourcesCompat, using the given theme or, when it is null, the
     * context's theme.
     */
    public static Drawable getCompatDrawable(Context appContext, Context context, int resId, Resources.Theme theme) {
        Resources.Theme resolvedTheme = theme;
        try {
            if(AppUtils.canUseThemeApi) {
                return AppUtils.getThemedDrawable(context, resId, theme);
            }
        }
        catch(NoClassDefFoundError e) {
            AppUtils.canUseThemeApi = false;
        }
        catch(IllegalStateException e) {
            if(appContext.getPackageName().equals(context.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(context, resId);
        }
        catch(Resources.NotFoundException e) {
        }

        if(theme == null) {
            resolvedTheme = context.getTheme();
        }

        return ResourcesCompat.getDrawable(context.getResources(), resId, resolvedTheme);
    }

    /**
     * Streams the file through MD5 in 8 KB chunks and returns 32 lowercase hex digits. Returns
     * null if MD5 is unavailable or the file cannot be opened, and throws RuntimeException on a
     * read error. Once opened, the stream is closed on every path, and errors from close are
     * ignored.
     */
    public static final String computeMd5(File imageFile) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        }
        catch(NoSuchAlgorithmException e) {
            return null;
        }

        InputStream stream;
        try {
            stream = new FileInputStream(imageFile);
        }
        catch(FileNotFoundException e) {
            return null;
        }

        byte[] buffer = new byte[8192];
        try {
            while(true) {
                int read = stream.read(buffer);
                // read returns -1 at end of file, which ends the loop.
                if(read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }

            // Signum 1 keeps the digest non-negative. toString(16) drops leading zeros, so %32s
            // pads on the left with spaces that are then turned into zeros. Example: a digest that
            // starts with byte 0x0a gives a 31-digit string, which is padded back to "0a…".
            BigInteger bi = new BigInteger(1, digest.digest());
            String string = bi.toString(16);
            Object[] objArr = {string};
            String result = String.format("%32s", Arrays.copyOf(objArr, 1));
            result = result.replace(' ', '0');
            return result;
        }
        catch(IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        }
        finally {
            try {
                stream.close();
            }
            catch(IOException e) {
            }
        }
    }

    /**
     * Maps the enum onto DateFormatSymbols' short weekday array, which runs from index 1 for
     * Sunday to 7 for Saturday with index 0 unused; so Monday reads index 2 and Sunday index 1.
     * Names follow the default locale at the time of the call.
     */
    public static final String getShortWeekdayName(DayOfWeek dayOfWeek) {
        DateFormatSymbols dateFormatSymbols = DateFormatSymbols.getInstance(Locale.getDefault());
        String[] weekdays = dateFormatSymbols.getShortWeekdays();
        String targetWeekdayAbbr;
        switch (dayOfWeek) {
            case MONDAY:
                targetWeekdayAbbr = weekdays[2];
                break;
            case TUESDAY:
                targetWeekdayAbbr = weekdays[3];
                break;
            case WEDNESDAY:
                targetWeekdayAbbr = weekdays[4];
                break;
            case THURSDAY:
                targetWeekdayAbbr = weekdays[5];
                break;
            case FRIDAY:
                targetWeekdayAbbr = weekdays[6];
                break;
            case SATURDAY:
                targetWeekdayAbbr = weekdays[7];
                break;
            case SUNDAY:
                targetWeekdayAbbr = weekdays[1];
                break;
            default:
                throw new JsonPathException(0);
        }
        return targetWeekdayAbbr;
    }

    public static ArrayList queryImageIntents(PackageManager packageManager, String action) {
        ArrayList actionIntents = new ArrayList();
        Intent actionIntent = new Intent(
                action, action == "android.intent.action.GET_CONTENT" ? null : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        actionIntent.setType("image/*");
        List resolveInfos = packageManager.queryIntentActivities(actionIntent, 0);
        Iterator iterator = resolveInfos.iterator();

        while(iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo)iterator.next();
            Intent intent = new Intent(actionIntent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            actionIntents.add(intent);
        }

        String unsupportedPackage = "com.android.documentsui.DocumentsActivity";
        iterator = actionIntents.iterator();

        // Drops at most the first intent aimed at DocumentsActivity, and stops right after the
        // removal, before the iterator is used again.
        while(iterator.hasNext()) {
            Intent candidate = (Intent)iterator.next();
            if(candidate.getComponent().getClassName().equals(unsupportedPackage)) {
                actionIntents.remove(candidate);
                break;
            }
        }

        return actionIntents;
    }

    // True when the manifest requests CAMERA but it has not been granted.
    public static boolean hasCameraPermission(Context context) {
        boolean hasCameraPermission = false;
        String packageName = context.getPackageName();

        boolean doHasCameraPermission = false;
        try {
            String[] requestedPermissions = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;

            // When CAMERA is not declared, or the package lookup fails, the result stays false.
            if(requestedPermissions != null && requestedPermissions.length > 0) {
                for(String permission : requestedPermissions) {
                    if(permission.equalsIgnoreCase("android.permission.CAMERA")) {
                        doHasCameraPermission = true;
                        break;
                    }
                }
            }
        }
        catch(PackageManager.NameNotFoundException e) {
        }

        if(doHasCameraPermission) {
            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value counts as
            // not granted.
            if(context.checkSelfPermission("android.permission.CAMERA") != 0) {
                hasCameraPermission = true;
            }
        }

        return hasCameraPermission;
    }

    // True when read storage permission is missing and the uri cannot be opened.
    public static boolean hasReadStoragePermission(Context context, Uri imageUri) {
        boolean result = false;
        // When the permission is granted, it returns false without touching the uri. Otherwise the
        // uri is opened as a probe: a null stream still counts as opened, and any exception counts
        // as a failure.
        if(context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            boolean openFailed = true;
            try {
                InputStream stream = context.getContentResolver().openInputStream(imageUri);
                if(stream != null) {
                    stream.close();
                }

                openFailed = false;
            }
            catch(Exception e) {
            }

            if(openFailed) {
                result = true;
            }
        }

        return result;
    }

    /**
     * A stored initialize_ads flag always wins. Without one, the default is the opposite of
     * isHuaweiChannel: a channel of "unknown" gives true, and the matching channel gives false.
     */
    public static boolean shouldInitializeAds(SharedPreferences preferences) {
        boolean isHuaweiChannel = AppUtils.isHuaweiChannel(preferences);
        boolean shouldInitializeAds = preferences.getBoolean("initialize_ads", !isHuaweiChannel);
        return shouldInitializeAds;
    }

    public static boolean isHuaweiChannel(SharedPreferences preferences) {
        String channel = preferences.getString("app_channel", "unknown");
        if(channel == null) {
            channel = "unknown";
        }

        // Lowercasing with Locale.ROOT makes the match ignore case whatever the device locale is.
        // A missing or null channel is treated as "unknown", which never matches.
        channel = channel.toLowerCase(Locale.ROOT);
        return ObjectUtils.areEqual(channel, "huawei");
    }

    /** True when the ad SDKs may be started (see shouldInitializeAds). */
    public static boolean isAdEligible(SharedPreferences preferences) {
        return AppUtils.shouldInitializeAds(preferences);
    }

    /** The huawei channel uses the alternative ad placements. */
    public static boolean useSecondaryPlacement(SharedPreferences preferences) {
        return AppUtils.isHuaweiChannel(preferences);
    }

    // Lottie's keyframe value parsers and the coroutine NULL wrapper that stood here are done by
    // the libraries themselves (com.airbnb.lottie.parser, kotlinx.coroutines); nothing calls them.

    public static final void addRoundRectPath(Path path, RectF rectF, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gets one radius for both x and y, in the order Path.addRoundRect expects:
        // top-left, top-right, bottom-right, bottom-left. For example, (8, 8, 0, 0) rounds only
        // the top corners. The contour is added clockwise.
        path.addRoundRect(rectF,
                        new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                        Path.Direction.CW);
    }

    public static final boolean isFileMd5Match(File md5, String md5Text) {
        // Returns false for a null or empty expected hash and when computeMd5 gives null; a read
        // error still comes out as computeMd5's RuntimeException.
        if(TextUtils.isEmpty(md5Text)) {
            return false;
        }

        String calculatedMd5 = AppUtils.computeMd5(md5);
        if(calculatedMd5 == null) {
            return false;
        }

        // The computed side is always 32 lowercase hex digits, so the stored text must use the
        // same form to match.
        return StringUtils.textEquals(calculatedMd5, md5Text);
    }

    /**
     * Removes both keys that getPinningWidgetInfo reads, so it returns null afterwards. apply
     * writes to disk asynchronously, but reads through this SharedPreferences instance see the
     * change at once.
     */
    public static void clearWidgetPinningPrefs(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("request_pinning_user_widget_id");
        editor.remove("request_pinning_user_widget_size");
        editor.apply();
    }

    /**
     * Glide 4.16 registers its default decoders, loaders, encoders and transcoders itself
     * (glide.getRegistry()); the library modules go next and the app module last, so both can add
     * to or override the defaults.
     */
    public static Registry registerGlideComponents(
            Glide glide, List modules, AppGlideModule appGlideModule) {
        // Every module gets the application context, taken from the context Glide holds.
        Context context = glide.getContext().getApplicationContext();
        Registry registry = glide.getRegistry();
        for (GlideModule module : (List<GlideModule>) modules) {
            try {
                module.registerComponents(context, glide, registry);
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: "
                        .concat(module.getClass().getName()), e);
            }
        }
        // A null app module is allowed and is simply skipped.
        if (appGlideModule != null) {
            appGlideModule.registerComponents(context, glide, registry);
        }
        return registry;
    }

    public static final void doOnResume(final Lifecycle lifecycle, final Function0 block) {
        // Runs the block once on the next resume (at once when already resumed), then detaches.
        DefaultLifecycleObserver resumeObserver = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                // The observer is removed before the block is invoked, so the block runs once even
                // if it throws or the owner resumes again.
                lifecycle.removeObserver(this);
                block.invoke();
            }
        };
        lifecycle.addObserver(resumeObserver);
    }

    public static final void ensureDirectory(File dir) {
        // mkdirs also creates any missing parents; an existing directory is left as it is.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Always ends with a new, empty file: missing parent dirs are created, an existing file is
     * deleted first, and createNewFile can throw IOException. A bare name with no parent skips the
     * directory step.
     */
    public static final void ensureFileExists(File file) throws IOException {
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            AppUtils.ensureDirectory(parentFile);
        }
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
    }

    /** The same mapping with a Kotlin function (constructor references from Kotlin callers). */
    public static final ArrayList mapToArrayList(List list, kotlin.jvm.functions.Function1 mapper) {
        // The capacity matches the input size, and results keep the input order.
        ArrayList<Object> dest = new ArrayList<>(list.size());
        for (Object item : list) {
            dest.add(mapper.invoke(item));
        }
        return dest;
    }

    public static final ArrayList mapToArrayList(List list, RecordMapper mapper) {
        Iterable<?> iterable = list;
        // Applies RecordMapper.map to each item in order; the capacity is taken from the list's
        // size.
        ArrayList<Object> dest = new ArrayList<>(iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10);
        for (Object item : iterable) {
            Object result = mapper.map(item);
            dest.add(result);
        }
        return dest;
    }

    /** Opens the sheet fully expanded, as expandBottomSheet does. */
    public static final void setupBottomSheet(BottomSheetDialog dialog) {
        AppUtils.expandBottomSheet(dialog);
    }

    public static final void expandBottomSheet(BottomSheetDialog dialog) {
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. setSkipCollapsed(true) makes a downward
        // drag hide the sheet instead of stopping at the collapsed height.
        behavior.setState(3);
        behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
    }

    /**
     * Throws IllegalArgumentException, with no message, when value is false; otherwise does
     * nothing.
     */
    public static void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    public static final Intent chooserOrIntent(Context context, Intent fallbackIntent) {
        // Returns the intent itself when some activity resolves it; otherwise it wraps the intent
        // in a chooser with no title.
        Intent chooser = fallbackIntent.resolveActivity(context.getPackageManager()) == null
                ? Intent.createChooser(fallbackIntent, null) : fallbackIntent;
        return chooser;
    }

}
