/*
 * A single Function0 class whose kind, fixed at construction, picks which of several unrelated
 * actions invoke runs. target and arg hold that action's two inputs and are cast to the types the
 * chosen case expects. Kinds 1 and 8, and every kind above 9, return a computed object from
 * invoke. Kinds 0, 2 to 7 and 9 go through invoke_2 and return Unit. If the kind and the argument
 * types don't match, a ClassCastException is thrown when the lambda is invoked, not when it is
 * constructed.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dornenex.yanju.app.beautification.UserWidgetsFragment;
import com.dornenex.yanju.app.beautification.UserWidgetsViewModel;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel;
import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.AccountViewModel;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DispatchingLambda extends Lambda implements Function0 {
    /**
     * Decides both the action and how target and arg are cast. See the switch cases in invoke and
     * invoke_2.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke_2();
                break;
            case 1:
                Function0 function0 = (Function0) target;
                CreationExtras extras;
                // Kind 1: target is an optional Function0 that produces CreationExtras. When it is
                // null or returns null, the extras come from the activity hosting the Fragment in
                // arg. requireActivity throws IllegalStateException if that fragment is not
                // attached to an activity.
                if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
                    extras = ((Fragment) arg).requireActivity().getDefaultViewModelCreationExtras();
                }
                return extras;
            case 2:
                invoke_2();
                break;
            case 3:
                invoke_2();
                break;
            case 4:
                invoke_2();
                break;
            case 5:
                invoke_2();
                break;
            case 6:
                invoke_2();
                break;
            case 7:
                invoke_2();
                break;
            case 8:
                // Kind 8: target is cast to FlowSource, and arg must be the HomeWallpaperViewModel
                // whose scope owns the resulting paging state.
                CategoryRepository repository = (CategoryRepository) target;
                FlowSource source = (FlowSource) repository;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((HomeWallpaperViewModel) arg);
                CoroutineDispatcher dispatcher = source.dispatcher;
                SharedPreferences preferences = source.preferences;
                CategoryFetcher fetcher = new CategoryFetcher(source, null);
                HomeCategoryPageChecker pageChecker = new HomeCategoryPageChecker(source, 10, null);
                DatabaseDaos dao = source.getDao();
                dao.getClass();
                // The query takes zero bind arguments and selects every stored wallpaper category
                // in id order.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `HomeWallpaperCategory`.`id` AS `id`, `HomeWallpaperCategory`.`categoryId` AS `categoryId`, `HomeWallpaperCategory`.`name` AS `name`, `HomeWallpaperCategory`.`picList` AS `picList` FROM HomeWallpaperCategory ORDER BY id", 0);
                // Room's flow runs outside a transaction and queries again whenever the
                // HomeWallpaperCategory table changes, so the emitted category list follows later
                // inserts and deletes without a manual reload.
                Flow flow = CoroutinesRoom.createFlow(dao.database, false, new String[]{"HomeWallpaperCategory"}, new HomeWallpaperQuery(dao, query, 0));
                int i = 11;
                // Combines the scope, the dispatcher, the preferences, the fetcher, the page
                // checker and the transformed table flow into one paging state, which invoke
                // returns as is. The string is the preferences key handed to that factory.
                Object pagingState = PagingStateFactory.create(viewModelScope, dispatcher, preferences, "has_more_home_wallpaper_categories", fetcher, pageChecker, new TransformingFlow(flow, source, i));
                return pagingState;
            case 9:
                invoke_2();
                break;
            default:
                // Any kind above 9: target is a ZipFile and arg is an entry name. invoke returns
                // what readEntry gives for the entry found under that name.
                ZipFile zipFile = (ZipFile) target;
                try {
                return zipFile.readEntry(zipFile.getEntry((String) arg));
                } catch (java.io.IOException e) {
                    // Passed on as it is: Kotlin callers get the IOException the archive threw.
                    throw DispatchingLambda.<RuntimeException>sneakyThrow(e);
                }
        }
        return (Object) unit;
    }

    public final void invoke_2() {
        int i = kind;
        // navigator stays null unless kind 4, 5 or 6 finds the fragment's field set. start is
        // passed unchanged to every launch call below.
        AppNavigator navigator = null;
        int start = 0;
        Object argument = arg;
        Object receiver = target;
        switch (i) {
            case 0: {
                // Kind 0: deletes the user widget whose id comes from the UserWidgetState in arg,
                // as a coroutine on the view model's scope.
                UserWidgetsFragment fragment = (UserWidgetsFragment) receiver;
                int flags = UserWidgetsFragment.DEFAULT_FLAGS;
                UserWidgetsViewModel viewModel = fragment.getViewModel();
                long id = ((UserWidgetState) argument).id;
                viewModel.getClass();
                int mask = 3;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, start, new DeleteUserWidgetCoroutine(viewModel, id, null), mask);
                return;
            }
            case 2: {
                WidgetBaseFragment fragment = (WidgetBaseFragment) receiver;
                // Kind 2: the preview loads only when widgetState currently holds a RipeValue with
                // non-null data. Any other state value, including null, does nothing.
                Object value = fragment.getViewModel().widgetState.getValue();
                RipeValue ripeValue = null;
                if (value instanceof RipeValue) {
                    ripeValue = (RipeValue) value;
                }

                if (ripeValue != null && (WidgetDetail) ripeValue.data != null) {
                    // The previous preview job is cancelled before a new one starts, so only the
                    // latest load for this fragment keeps running. The new job is stored so the
                    // next call can cancel it.
                    kotlinx.coroutines.Job job = fragment.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job runs on the view lifecycle's scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    fragment.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, start, new WidgetPreviewLoader(fragment, (ImageView) argument, (WidgetDetail) ripeValue.data, null), 3);
                }
                return;
            }
            case 3:
                // Kind 3: clears the Glide target in arg, cancelling its pending load and freeing
                // its resources. The request manager comes from the Context in target.
                com.bumptech.glide.Glide.with((Context) receiver).clear((com.bumptech.glide.request.target.Target) argument);
                return;
            case 4: {
                // Kinds 4, 5 and 6 follow the same steps on different fragment types: take the
                // fragment's AppNavigator field, decode a bundled drawable through the Context in
                // arg, then open the share dialog on the fragment's activity with that bitmap.
                HomeDiscoverFragment fragment = (HomeDiscoverFragment) receiver;
                if (fragment.cachedBinding != null) {
                    navigator = fragment.cachedBinding;
                }

                FragmentActivity activity = fragment.requireActivity();
                Context ctx = (Context) argument;
                Bitmap bitmap = null;
                // If decoding fails, the exception's message is shown as a toast and the dialog is
                // skipped. String.valueOf turns a null message into the text "null" instead of
                // throwing.
                try {
                    bitmap = BitmapFactory.decodeResource(ctx.getResources(), com.dornenex.yanju.R.drawable.umeng_socialize_back_icon);
                } catch (Exception e) {
                    CommonUtils.showToast(ctx, String.valueOf(e.getMessage()));
                    return;
                }
                navigator.getClass();
                AppNavigator.showShareDialog(activity, bitmap);
                return;
            }
            case 5: {
                MyContentFragment fragment = (MyContentFragment) receiver;
                if (fragment.navigator != null) {
                    navigator = fragment.navigator;
                }
                FragmentActivity activity = fragment.requireActivity();
                Context ctx = (Context) argument;
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeResource(ctx.getResources(), com.dornenex.yanju.R.drawable.umeng_socialize_back_icon);
                } catch (Exception e) {
                    CommonUtils.showToast(ctx, String.valueOf(e.getMessage()));
                    return;
                }
                navigator.getClass();
                AppNavigator.showShareDialog(activity, bitmap);
                return;
            }
            case 6: {
                HomeSearchFragment fragment = (HomeSearchFragment) receiver;
                if (fragment.bindingHolder != null) {
                    navigator = fragment.bindingHolder;
                }
                FragmentActivity activity = fragment.requireActivity();
                Context ctx = (Context) argument;
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeResource(ctx.getResources(), com.dornenex.yanju.R.drawable.umeng_socialize_back_icon);
                } catch (Exception e) {
                    CommonUtils.showToast(ctx, String.valueOf(e.getMessage()));
                    return;
                }
                navigator.getClass();
                AppNavigator.showShareDialog(activity, bitmap);
                return;
            }
            case 7: {
                HomeSearchFragment fragment = (HomeSearchFragment) receiver;
                FragmentHomeSearchBinding binding = (FragmentHomeSearchBinding) argument;
                // Kind 7: resets the search view model first, then hides the keyboard for the
                // binding passed in arg.
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().reset();
                HomeSearchFragment.hideKeyboard(fragment, binding);
                return;
            }
            default: {
                // Kind 9, and any other kind that reaches invoke_2: the account form is disabled
                // first. If a profile is loaded, its social login authorization is revoked. The
                // account coroutine then launches whether or not a profile was present.
                FragmentAccountBinding binding = (FragmentAccountBinding) argument;
                AccountFragment.setFormEnabled(binding, false);
                AccountFragment fragment = (AccountFragment) receiver;
                ProfileState profile = (ProfileState) fragment.getViewModel().profile.getValue();
                if (profile != null) {
                    AvatarPicker authHelper = fragment.avatarPicker;
                    if (authHelper == null) {
                        authHelper = null;
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    authHelper.getClass();
                    int platform = profile.platform;
                    // Only QQ (2) and WeChat (3) logins hold an OAuth grant to revoke
                    SHARE_MEDIA media = null;
                    if (platform == 2) {
                        media = SHARE_MEDIA.QQ;
                    } else if (platform == 3) {
                        media = SHARE_MEDIA.WEIXIN;
                    }
                    if (media != null) {
                        // Any exception from revoking is swallowed, so a failed revocation never
                        // stops the coroutine launch below.
                        try {
                            UMShareAPI.get(activity).deleteOauth(activity, media, new OAuthListener());
                        } catch (Exception e) {

                        }
                    }
                }
                AccountViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                int mask = 3;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, start, new AccountLoadCoroutine2(viewModel, null), mask);
                return;
            }
        }
    }


    /**
     * Rethrows a checked exception without declaring it: the cast to T is erased at runtime, so
     * the original Throwable object itself is thrown. The RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super(0) gives Kotlin's Lambda base class the arity of Function0.
     */
    public DispatchingLambda(int kind, Object obj, Object obj2) {
        super(0);
        this.kind = kind;
        this.target = obj;
        this.arg = obj2;
    }
}
