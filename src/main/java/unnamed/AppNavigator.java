/*
 * Builds intents and dialogs that take the user off the current screen or overlay it: an app-store
 * page for this package, an image picker, a URL viewer, a two-button confirm dialog and an image
 * share sheet. Only marketIntent uses instance state. It reads the install channel from the
 * injected preferences to decide which store to target. The other helpers are static and need only
 * a Context or an activity. Both dialog builders inflate a layout and look up each required child
 * view before wiring any listener, and they throw with the missing view's resource name, so a
 * broken layout fails when the dialog opens.
 */
package unnamed;


import dagger.Lazy;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.PpTosDialog;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.ui.WebViewActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AppNavigator {

    /**
     * Read only by marketIntent, under the "app_channel" key; when the key is absent the value is
     * "unknown".
     */
    public final SharedPreferences sharedPrefs;
    public final Lazy config;

    public AppNavigator(SharedPreferences sharedPrefs, Lazy config) {
        this.sharedPrefs = sharedPrefs;
        this.config = config;
    }

    /**
     * Returns a launch-ready intent for this app's store listing. It is pinned to one store
     * activity when one can be chosen and otherwise left open to any handler.
     */
    public final Intent marketIntent(Context context) {
        Object[] args = {context.getPackageName()};
        String urlStr = String.format("market://details?id=%s", Arrays.copyOf(args, args.length));
        Intent marketsIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlStr));
        String channel = ObjectUtils.getString(sharedPrefs, "app_channel", "unknown");
        Intent selectedIntent = null;
        // Only this one channel value restricts the intent to a specific store package. Every
        // other channel, including the "unknown" default, goes straight to the general query
        // below.
        boolean isHuawei = ObjectUtils.areEqual(channel, "huawei");
        if (isHuawei) {
            marketsIntent.setPackage("com.huawei.appmarket");
            List<ResolveInfo> resolves;
            PackageManager pm = context.getPackageManager();
            // On API 33 and above the flags-object overload is used; older releases take the same
            // flag as a plain int.
            if (Build.VERSION.SDK_INT >= 33) {
                resolves = pm.queryIntentActivities(marketsIntent, SdkCompat.resolveInfoFlags());
            } else {
                resolves = pm.queryIntentActivities(marketsIntent, (int) 0x10000L);
            }
            // If that store is not installed, the package restriction is removed, so the later
            // query sees every store that handles the URL.
            boolean hasHuawei = !resolves.isEmpty();
            if (hasHuawei) {
                selectedIntent = marketsIntent;
            } else {
                marketsIntent.setPackage(null);
            }
        }
        // Both references point to the same intent object, which now has the package restriction
        // or not, depending on the step above.
        Intent defaultIntent = selectedIntent != null ? selectedIntent : marketsIntent;
        List<ResolveInfo> appStores;
        PackageManager pm2 = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 33) {
            appStores = pm2.queryIntentActivities(defaultIntent, SdkCompat.resolveInfoFlags());
        } else {
            appStores = pm2.queryIntentActivities(defaultIntent, (int) 0x10000L);
        }
        ComponentName componentName;
        // When there is exactly one handler, it is pinned by component, so no chooser is needed.
        if (appStores.size() == 1) {
            ResolveInfo resolveInfo = appStores.get(0);
            componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            defaultIntent.setComponent(componentName);
        } else if (appStores.size() > 1) {
            // With several stores, the first one that is not Google Play is chosen
            Object otherStoreItem = null;
            Iterator it = appStores.iterator();
            while (it.hasNext()) {
                ResolveInfo item = (ResolveInfo) it.next();
                boolean isGooglePlay = ObjectUtils.areEqual(item.activityInfo.packageName, "com.android.vending");
                if (!isGooglePlay) {
                    otherStoreItem = item;
                    break;
                }
            }
            // Stays null when every handler is the excluded store package, and then no component
            // is set. For handlers [excluded, X, Y], store X is pinned.
            ResolveInfo resolveInfo2 = (ResolveInfo) otherStoreItem;
            if (resolveInfo2 != null) {
                componentName = new ComponentName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name);
                defaultIntent.setComponent(componentName);
            }
        }
        // A pinned component that does not resolve is cleared, so the intent falls back to normal
        // resolution instead of targeting an activity that cannot start.
        boolean unresolvable = defaultIntent.resolveActivity(context.getPackageManager()) == null;
        if (unresolvable) {
            defaultIntent.setComponent(null);
        }
        Intent chooserIntent = AppUtils.chooserOrIntent(context, defaultIntent);
        // The same launch flag is added to the external branch of urlIntent.
        chooserIntent.addFlags(0x10000000);
        return chooserIntent;
    }

    /**
     * Shows a full-screen dialog with two text buttons. onCancel and onConfirm are not run here;
     * they are handed to the buttons' listeners together with the dialog.
     */
    public static void showConfirmDialog(Context contextHolder, Function0 onCancel, Function0 onConfirm) {
        MediaHelper dialogFactory = new MediaHelper(contextHolder, 7);
        Context context = dialogFactory.context;
        LayoutInflater from = LayoutInflater.from(context);

        // Inflated without a parent, because the root itself becomes the dialog's content below.
        View view = from.inflate(2131427508, null, false);
        // missingId is set before each lookup, so if that lookup returns null the exception at the
        // end names that view.
        int missingId = 2131231132;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231132);
        if (textView != null) {
            missingId = 2131231159;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231159);
            if (textView2 != null) {
                missingId = 2131231194;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131231194);
                if (materialCardView != null) {
                    missingId = 2131232503;
                    if (ViewBindings.findChildViewById(view, 2131232503) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        MediaHelper dialogFactory2 = new MediaHelper((Context) context, 3);
                        AlertDialog alertDialogShowFullscreenDialog = dialogFactory2.showFullscreenDialog(constraintLayout);
                        // A tap on the root dismisses the dialog. The card has its own listener,
                        // so taps on the card go to that listener rather than to the root.
                        constraintLayout.setOnClickListener(new DismissDialogListener(alertDialogShowFullscreenDialog, 1));
                        materialCardView.setOnClickListener(new DismissClickListener2(2));
                        // The first text view is wired to onCancel and the second to onConfirm.
                        textView.setOnClickListener(new DialogCallbackClickListener(alertDialogShowFullscreenDialog, onCancel, 2));
                        textView2.setOnClickListener(new DialogCallbackClickListener(alertDialogShowFullscreenDialog, onConfirm, 3));
                        Window window = alertDialogShowFullscreenDialog.getWindow();
                        if (window != null) {
                            // Dims the content behind the dialog window to 0.57.
                            window.setDimAmount(0.57f);
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Packs the requested image count and the GIF flag as extras under "pick_count" and
     * "support_gif" for the picker activity.
     */
    public static Intent pickImageIntent(Context context, int pickCount, boolean supportGif) {
        Intent intent = new Intent(context, PickImageActivity.class);
        intent.putExtra("pick_count", pickCount);
        intent.putExtra("support_gif", supportGif);
        return intent;
    }

    /**
     * When showInApp is true, the URL goes to the in-app web view under the "url" extra. When it
     * is false, a VIEW intent goes through chooserOrIntent and gets the same flag as marketIntent.
     */
    public static Intent urlIntent(Context context, String url, boolean showInApp) {
        if (showInApp) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            return intent;
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            Intent chooserOrIntent = AppUtils.chooserOrIntent(context, intent);
            chooserOrIntent.addFlags(0x10000000);
            return chooserOrIntent;
        }
    }

    /**
     * Shows a bottom sheet with five share targets for the bitmap and a close button. The sheet is
     * expanded before its content is set.
     */
    public static void showShareDialog(FragmentActivity fragmentActivity, Bitmap bitmap) {
        ActivityHolder activityHolder = new ActivityHolder(fragmentActivity);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog((Activity) activityHolder.activity,
                R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
        AppUtils.expandBottomSheet(bottomSheetDialog);
        LayoutInflater from = LayoutInflater.from((Activity) activityHolder.activity);

        View view = from.inflate(2131427511, null, false);
        // As in showConfirmDialog, missingId follows the lookup in progress, so the thrown message
        // names the first absent view.
        int missingId = 2131231115;
        TextView closeView = (TextView) ViewBindings.findChildViewById(view, 2131231115);
        if (closeView != null) {
            missingId = 2131231157;
            TextView shareView0 = (TextView) ViewBindings.findChildViewById(view, 2131231157);
            if (shareView0 != null) {
                missingId = 2131231158;
                TextView shareView4 = (TextView) ViewBindings.findChildViewById(view, 2131231158);
                if (shareView4 != null) {
                    missingId = 2131231180;
                    TextView shareView2 = (TextView) ViewBindings.findChildViewById(view, 2131231180);
                    if (shareView2 != null) {
                        missingId = 2131231186;
                        TextView shareView1 = (TextView) ViewBindings.findChildViewById(view, 2131231186);
                        if (shareView1 != null) {
                            missingId = 2131231187;
                            TextView shareView3 = (TextView) ViewBindings.findChildViewById(view, 2131231187);
                            if (shareView3 != null) {
                                // This point is reached only when all six views were found, so the
                                // content, the listeners and show happen together.
                                bottomSheetDialog.setContentView((ConstraintLayout) view);
                                // One sharer serves all five targets. Each listener passes its own
                                // index, from 0 to 4, along with the same bitmap.
                                ImageSharer imageSharer = new ImageSharer((Activity) activityHolder.activity);
                                shareView0.setOnClickListener(new ShareClickListener(imageSharer, bitmap, 0));
                                shareView1.setOnClickListener(new ShareClickListener(imageSharer, bitmap, 1));
                                shareView2.setOnClickListener(new ShareClickListener(imageSharer, bitmap, 2));
                                shareView3.setOnClickListener(new ShareClickListener(imageSharer, bitmap, 3));
                                // The index follows the variable's suffix, not the lookup order:
                                // the third view looked up gets index 4.
                                shareView4.setOnClickListener(new ShareClickListener(imageSharer, bitmap, 4));
                                // The close view only dismisses the sheet.
                                closeView.setOnClickListener(new DismissClickListener(bottomSheetDialog, 4));
                                bottomSheetDialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the privacy / terms consent dialog. It cannot be cancelled; accepting it calls the
     * host activity back (Callback2.execute), which starts analytics and ads.
     */
    public final void navigateToPpTosDialog(FragmentManager fragmentManager) {
        new PpTosDialog().show(fragmentManager, null);
    }

    /** The rate prompt: the confirm dialog with the given cancel and confirm actions. */
    public final void showRateDialog(Context context, Function0 onCancel, Function0 onConfirm) {
        showConfirmDialog(context, onCancel, onConfirm);
    }
}
