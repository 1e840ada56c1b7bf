/*
 * Bundles many zero-argument actions in one Function0. type, set at construction, picks the branch
 * and fixes which class receiver must be, since each branch casts it without checking. invoke
 * builds a value from receiver, delegates to findNavController for the navigation types, or
 * delegates to runAction for the side-effect types 7 to 10 and returns Unit. A receiver of the
 * wrong class for its type fails with ClassCastException on invoke.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperFragment;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding;
import com.dornenex.yanju.databinding.ActivityMainBinding;
import com.dornenex.yanju.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ProviderFunction extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; values outside 0 to 17 fall to the certificate branch.
     */
    public final int type;
    /**
     * The object the chosen branch works on; its required class differs per type, e.g. a fragment,
     * a view model, a binding or a connection.
     */
    public final Object receiver;

    public ProviderFunction(int i, Object obj) {
        // Arity 0, matching Function0.
        super(0);
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // The shared return value for the side-effect branches.
        Unit unitValue = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                return AppWidgetManager.getInstance(((WidgetPictureUpdater) this.receiver).context);
            // Types 1 to 4, 6 and 16 return a NavController, and findNavController does the
            // per-type lookup.
            case 1:
                return findNavController();
            case 2:
                return findNavController();
            case 3:
                return findNavController();
            case 4:
                return findNavController();
            case 5:
                // Type 5 builds the paging state for the sticker categories of a
                // HomeStickerViewModel, scoped to the view model so its coroutines are cancelled
                // when the view model is cleared.
                HomeStickerViewModel homeStickerViewModel = (HomeStickerViewModel) this.receiver;
                StickerDatabase stickerStore = homeStickerViewModel.repository;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(homeStickerViewModel);
                StickerDatabase stickerDatabase = (StickerDatabase) stickerStore;
                // The getClass() result is discarded; the call only makes a null database fail
                // here with NullPointerException, and the same holds for the DAO below.
                stickerDatabase.getClass();
                CountHolder countHolder = new CountHolder(12);
                StickerCategoryCountCheck countCheck = new StickerCategoryCountCheck(stickerDatabase, null);
                HomeStickerCategoryCountCheck categoryCountCheck = new HomeStickerCategoryCountCheck(stickerDatabase, 20, null);
                HomeStickerCategoryDao categoryDao = stickerDatabase.categoryDao();
                categoryDao.getClass();
                // Selects every category row ordered by id; 0 means the query takes no bound
                // arguments.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `HomeStickerCategory`.`id` AS `id`, `HomeStickerCategory`.`packageId` AS `packageId`, `HomeStickerCategory`.`name` AS `name`, `HomeStickerCategory`.`previewList` AS `previewList` FROM HomeStickerCategory ORDER BY id",
                        0);
                String[] tableNames = {"HomeStickerCategory"};
                DaoQueryCallable callable = new DaoQueryCallable(categoryDao, query, 0);
                // Room re-runs the query and emits again whenever the HomeStickerCategory table
                // changes; false means no transaction wraps the read.
                Flow categories = CoroutinesRoom.createFlow(categoryDao.database, false, tableNames, callable);
                // The preference key, the two count checks and the category flow wrapped in a
                // TransformingFlow go to PagingStateFactory together with the view model scope and
                // the database's dispatcher and preferences.
                return PagingStateFactory.create(viewModelScope, stickerDatabase.dispatcher, stickerDatabase.preferences, "has_more_home_sticker_categories", countCheck, categoryCountCheck, new TransformingFlow(categories, countHolder, 9));
            case 6:
                return findNavController();
            case 7:
                // Types 7 to 10 run a side effect in runAction and return Unit, since Function0
                // must return a value.
                runAction();
                return unitValue;
            case 8:
                runAction();
                return unitValue;
            case 9:
                runAction();
                return unitValue;
            case 10:
                runAction();
                return unitValue;
            case 11:
                // Type 11 returns filesDir/log/log.txt, creating the directory and an empty file
                // first when they are absent, so the returned file exists unless creation fails.
                FileLogger fileLogger = (FileLogger) this.receiver;
                File file = new File(new File(fileLogger.context.getFilesDir(), "log"), "log.txt");
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    AppUtils.ensureDirectory(parentFile);
                }
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        // The IOException escapes unwrapped, so callers must catch IOException
                        // even though invoke does not declare it.
                        throw rethrow(e);
                    }
                }
                return file;
            case 12:
                // Types 12 to 14 ask a field of the receiver to create an implementation of the
                // given interface; nothing is cached here, so each invoke calls create again.
                return (TaskApi) ((SafeTaskRunner) this.receiver).repository.create(TaskApi.class);
            case 13:
                return (ShowcaseWidgetApi) ((YanJuRepository) this.receiver).apiService.create(ShowcaseWidgetApi.class);
            case 14:
                return (UserService) ((UserSessionStore) this.receiver).userApi.create(UserService.class);
            case 15:
                // Type 15 gives the external images content URI with the receiver's id appended as
                // the last path segment.
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((ImageId) this.receiver).id);
            case 16:
                return findNavController();
            case 17:
                // Type 17 hands back receiver, so this acts as a constant supplier.
                return this.receiver;
            default:
                // Default: the TLS handshake's peer certificates as a new list of X509Certificate.
                // A certificate of another kind throws ClassCastException, and the list is a copy,
                // so changes to it don't reach the handshake.
                Iterable<Certificate> certificates = (Iterable) ((TlsConnection) this.receiver).handshake.peerCertificates();
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(certificates));
                // Keeps the certificates in the order the handshake returns them.
                for (Certificate certificate : certificates) {
                    list.add((X509Certificate) certificate);
                }
                return list;
        }
    }

    /**
     * Side effects for invoke types 7 to 10; type 10 and any other value reach the default branch,
     * which treats receiver as a FragmentProBinding.
     */
    public final void runAction() {
        Object obj = this.receiver;
        switch (this.type) {
            // Type 9 pops the back stack of the receiver NavController, and the boolean result is
            // ignored.
            case 9:
                ((NavController) obj).popBackStack();
                return;
            // Type 8 sets the holder's flag to true.
            case 8:
                ((BooleanHolder) obj).value = true;
                return;
            // Type 7 finds the ProFragment's controller and pops its back stack.
            case 7:
                FragmentKt.findNavController((ProFragment) obj).popBackStack();
                return;
            default:
                // Type 10 clicks the action button only when it is enabled, so a disabled button
                // never runs its click listener through this path.
                FragmentProBinding fragmentProBinding = (FragmentProBinding) obj;
                if (fragmentProBinding.actionButton.isEnabled()) {
                    fragmentProBinding.actionButton.performClick();
                    return;
                }
                return;
        }
    }

    /**
     * Resolves the NavController for invoke types 1 to 4, 6 and 16; type 16 and any other value
     * reach the default branch, which reads it from MainActivity's nav host.
     */
    public final NavController findNavController() {
        Object obj = this.receiver;
        switch (this.type) {
            // Looks for a FragmentCallback first on the parent fragment, then the context, then
            // the activity, and takes the first match. The match is cast to MainActivity, so any
            // other implementation throws ClassCastException, and no match throws
            // IllegalStateException naming FragmentCallback.
            case 1:
                Fragment parentFragment = ((HomeAvatarFragment) obj).getParentFragment();
                if (!(parentFragment instanceof FragmentCallback)) {
                    parentFragment = null;
                }
                FragmentCallback fragmentCallback = (FragmentCallback) parentFragment;
                if (fragmentCallback == null) {
                    Context context = ((HomeAvatarFragment) obj).getContext();
                    if (!(context instanceof FragmentCallback)) {
                        context = null;
                    }
                    fragmentCallback = (FragmentCallback) context;
                    if (fragmentCallback == null) {
                        FragmentActivity activity = ((HomeAvatarFragment) obj).getActivity();
                        if (!(activity instanceof FragmentCallback)) {
                            activity = null;
                        }
                        fragmentCallback = (FragmentCallback) activity;
                    }
                }
                if (fragmentCallback != null) {
                    return ((MainActivity) fragmentCallback).getNavController();
                }
                throw new IllegalStateException("Cannot find callback " + ClassNames.of(FragmentCallback.class));
            // Types 2, 3, 4 and 6 repeat the type 1 lookup for their own fragment classes.
            case 2:
                Fragment parentFragment2 = ((HomeBackgroundFragment) obj).getParentFragment();
                if (!(parentFragment2 instanceof FragmentCallback)) {
                    parentFragment2 = null;
                }
                FragmentCallback fragmentCallback2 = (FragmentCallback) parentFragment2;
                if (fragmentCallback2 == null) {
                    Context context2 = ((HomeBackgroundFragment) obj).getContext();
                    if (!(context2 instanceof FragmentCallback)) {
                        context2 = null;
                    }
                    fragmentCallback2 = (FragmentCallback) context2;
                    if (fragmentCallback2 == null) {
                        FragmentActivity activity2 = ((HomeBackgroundFragment) obj).getActivity();
                        if (!(activity2 instanceof FragmentCallback)) {
                            activity2 = null;
                        }
                        fragmentCallback2 = (FragmentCallback) activity2;
                    }
                }
                if (fragmentCallback2 != null) {
                    return ((MainActivity) fragmentCallback2).getNavController();
                }
                throw new IllegalStateException("Cannot find callback " + ClassNames.of(FragmentCallback.class));
            case 3:
                Fragment parentFragment3 = ((HomeDiscoverFragment) obj).getParentFragment();
                if (!(parentFragment3 instanceof FragmentCallback)) {
                    parentFragment3 = null;
                }
                FragmentCallback fragmentCallback3 = (FragmentCallback) parentFragment3;
                if (fragmentCallback3 == null) {
                    Context context3 = ((HomeDiscoverFragment) obj).getContext();
                    if (!(context3 instanceof FragmentCallback)) {
                        context3 = null;
                    }
                    fragmentCallback3 = (FragmentCallback) context3;
                    if (fragmentCallback3 == null) {
                        FragmentActivity activity3 = ((HomeDiscoverFragment) obj).getActivity();
                        if (!(activity3 instanceof FragmentCallback)) {
                            activity3 = null;
                        }
                        fragmentCallback3 = (FragmentCallback) activity3;
                    }
                }
                if (fragmentCallback3 != null) {
                    return ((MainActivity) fragmentCallback3).getNavController();
                }
                throw new IllegalStateException("Cannot find callback " + ClassNames.of(FragmentCallback.class));
            case 4:
                Fragment parentFragment4 = ((HomeStickerFragment) obj).getParentFragment();
                if (!(parentFragment4 instanceof FragmentCallback)) {
                    parentFragment4 = null;
                }
                FragmentCallback fragmentCallback4 = (FragmentCallback) parentFragment4;
                if (fragmentCallback4 == null) {
                    Context context4 = ((HomeStickerFragment) obj).getContext();
                    if (!(context4 instanceof FragmentCallback)) {
                        context4 = null;
                    }
                    fragmentCallback4 = (FragmentCallback) context4;
                    if (fragmentCallback4 == null) {
                        FragmentActivity activity4 = ((HomeStickerFragment) obj).getActivity();
                        if (!(activity4 instanceof FragmentCallback)) {
                            activity4 = null;
                        }
                        fragmentCallback4 = (FragmentCallback) activity4;
                    }
                }
                if (fragmentCallback4 != null) {
                    return ((MainActivity) fragmentCallback4).getNavController();
                }
                throw new IllegalStateException("Cannot find callback " + ClassNames.of(FragmentCallback.class));
            case 6:
                Fragment parentFragment5 = ((HomeWallpaperFragment) obj).getParentFragment();
                if (!(parentFragment5 instanceof FragmentCallback)) {
                    parentFragment5 = null;
                }
                FragmentCallback fragmentCallback5 = (FragmentCallback) parentFragment5;
                if (fragmentCallback5 == null) {
                    Context context5 = ((HomeWallpaperFragment) obj).getContext();
                    if (!(context5 instanceof FragmentCallback)) {
                        context5 = null;
                    }
                    fragmentCallback5 = (FragmentCallback) context5;
                    if (fragmentCallback5 == null) {
                        FragmentActivity activity5 = ((HomeWallpaperFragment) obj).getActivity();
                        if (!(activity5 instanceof FragmentCallback)) {
                            activity5 = null;
                        }
                        fragmentCallback5 = (FragmentCallback) activity5;
                    }
                }
                if (fragmentCallback5 != null) {
                    return ((MainActivity) fragmentCallback5).getNavController();
                }
                throw new IllegalStateException("Cannot find callback " + ClassNames.of(FragmentCallback.class));
            default:
                // The container's fragment is cast to NavHostFragment, so a fragment of any other
                // class throws ClassCastException.
                ActivityMainBinding binding = ((MainActivity) obj).binding;
                return ((NavHostFragment) binding.navHostContainer.getFragment()).getNavController();
        }
    }

    // Lets a checked exception pass through invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
