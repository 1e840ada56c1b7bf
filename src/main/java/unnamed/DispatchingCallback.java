/*
 * Serves many unrelated one-argument callbacks through one Function1 type, picking the behaviour
 * from caseId. owner and payload are untyped and are cast differently in each case, so whoever
 * constructs the callback must pass the objects that case expects; otherwise invoke fails with
 * ClassCastException. invoke handles some cases inline and forwards the rest to helper methods
 * chosen by argument type. Each helper switches on caseId again to decide how to cast owner and
 * payload, and every path of invoke returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.beautification.UserWidgetsFragment;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;
import com.dornenex.yanju.app.beautification.databinding.ActivityUserWidgetsEditBinding;
import com.dornenex.yanju.app.beautification.databinding.FragmentUserWidgetsBinding;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetCountdownBinding;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeStickerDetailBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadImagesFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;
import com.dornenex.yanju.app.pick.GalleryImage;
import com.dornenex.yanju.app.pick.PickGalleryImageHolder;
import com.dornenex.yanju.app.pick.PickHeaderItemHolder;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding;
import com.dornenex.yanju.app.third.auth.AuthFragment;
import com.dornenex.yanju.app.third.auth.AuthViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/* One-argument callback whose behaviour is selected by caseId. */
public final class DispatchingCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction. invoke handles 0 to 22 explicitly and sends any other value to the
     * default lock-and-release branch.
     */
    public final int caseId;
    /**
     * Cast to a different type in each case: adapter, fragment, binding, context, activity or lock
     * holder. A wrong type only shows up when invoke runs.
     */
    public final Object owner;
    /**
     * The second object for the case, also cast per case. In case 19 it is the Pro screen binding;
     * in case 6 it is a Bundle that may be null.
     */
    public final Object payload;

    public DispatchingCallback(int i, Object obj, Object obj2) {
        // Arity 1 tells the Kotlin Lambda base class that this callback takes one argument.
        super(1);
        this.caseId = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity = (ShowcaseWidgetCategoryEntity) obj;
                ShowcaseCategoryAdapter showcaseCategoryAdapter = (ShowcaseCategoryAdapter) this.owner;
                // Rows are re-bound only when the selection really changes. The old and new rows
                // are notified with CHANGE_PAYLOAD, so the adapter receives a payload for a
                // partial bind rather than a plain full rebind.
                if (!ObjectUtils.isEqual(showcaseCategoryAdapter.selected, showcaseWidgetCategoryEntity)) {
                    ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity2 = showcaseCategoryAdapter.selected;
                    showcaseCategoryAdapter.selected = showcaseWidgetCategoryEntity;
                    int indexOf = showcaseCategoryAdapter.indexOf(showcaseWidgetCategoryEntity2);
                    // Skips the notify whenever indexOf gives an index outside 0..itemCount-1.
                    boolean previousInRange = indexOf >= 0 && indexOf < showcaseCategoryAdapter.getItemCount();
                    PagingStateFactory pagingStateFactory = PagingStateFactory.CHANGE_PAYLOAD;
                    if (previousInRange) {
                        showcaseCategoryAdapter.notifyItemChanged(indexOf, pagingStateFactory);
                    }
                    int indexOf2 = showcaseCategoryAdapter.indexOf(showcaseWidgetCategoryEntity);
                    boolean selectedInRange = indexOf2 >= 0 && indexOf2 < showcaseCategoryAdapter.getItemCount();
                    if (selectedInRange) {
                        showcaseCategoryAdapter.notifyItemChanged(indexOf2, pagingStateFactory);
                    }
                }
                // The scroll is posted even when the selection did not change. The ScrollAction
                // goes onto the RecyclerView's message queue instead of running inside this
                // callback.
                int indexOf3 = showcaseCategoryAdapter.indexOf(showcaseWidgetCategoryEntity);
                if (indexOf3 >= 0 && indexOf3 < showcaseCategoryAdapter.getItemCount()) {
                    RecyclerView recyclerView = (RecyclerView) this.payload;
                    recyclerView.post(new ScrollAction(indexOf3, 2, recyclerView));
                }
                return Unit.INSTANCE;
            case 1:
                WallpaperModel wallpaperModel = (WallpaperModel) obj;
                // Three helper values pick the action, and a model whose helper matches none of
                // them is ignored. ERROR_HELPER shows a rewarded ad through the fragment's
                // repository, passing a ShowAdCallback built on the payload Context and a
                // FragmentAction that holds the fragment and the model.
                if (ObjectUtils.isEqual(wallpaperModel.helper, SharedAdapter.ERROR_HELPER)) {
                    ShowcaseWidgetFragment showcaseWidgetFragment = (ShowcaseWidgetFragment) this.owner;
                    AbstractSdkInitializer abstractSdkInitializer = showcaseWidgetFragment.repository;
                    if (abstractSdkInitializer == null) {
                        abstractSdkInitializer = null;
                    }
                    abstractSdkInitializer.showRewardedAd(showcaseWidgetFragment.requireActivity(), 0, new ShowAdCallback((Context) this.payload, 0), new FragmentAction(showcaseWidgetFragment, wallpaperModel));
                } else if (ObjectUtils.isEqual(wallpaperModel.helper, SharedAdapter.STREAM_HELPER)) {
                    NavController findNavController = FragmentKt.findNavController((ShowcaseWidgetFragment) this.owner);
                    Bundle bundle = new Bundle();
                    bundle.putString("position", "widget");
                    findNavController.navigate(2131231279, bundle, NavOptionsDefaults.defaultNavOptions());
                } else if (ObjectUtils.isEqual(wallpaperModel.helper, SharedAdapter.DEFAULT_HELPER)) {
                    NavController findNavController2 = FragmentKt.findNavController((ShowcaseWidgetFragment) this.owner);
                    // DEFAULT_HELPER picks the editor destination from the model's type and builds
                    // its arguments from the model's widget id.
                    int i = WidgetBaseFragment.editorDestination(wallpaperModel.type);
                    int i2 = WidgetBaseFragment.NO_FLAGS;
                    ObjectUtils.navigateTo(findNavController2, i, WidgetBaseFragment.createArguments(wallpaperModel.widgetId, 0L, false, 6));
                }
                return Unit.INSTANCE;
            // Cases 2, 5 and 14 go to invoke(List); 3 and 6 to onWidgetTypeSelected; 7 and 9 to
            // handleSaveResult; 8, 10 and 17 to updateAdVisibility; 11 to 13 to onPagingState; 18
            // and 20 to handleResult; 21 and 22 to invoke(Throwable).
            case 2:
                invoke((List) obj);
                return Unit.INSTANCE;
            case 3:
                onWidgetTypeSelected((UserWidgetState) obj);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                EditText editText = ((FragmentWidgetCountdownBinding) this.owner).editText;
                Editable text = editText.getText();
                // Writes the text only when it differs, because setText resets the cursor and
                // fires text watchers again. A null Editable counts as null text, so any non-null
                // str is written in that case.
                if (!ObjectUtils.isEqual(text == null ? null : text.toString(), str)) {
                    editText.setText(str);
                }
                ((WidgetCountdownFragment) this.payload).invokeCallback();
                return Unit.INSTANCE;
            case 5:
                invoke((List) obj);
                return Unit.INSTANCE;
            case 6:
                onWidgetTypeSelected((UserWidgetState) obj);
                return Unit.INSTANCE;
            case 7:
                handleSaveResult(obj);
                return Unit.INSTANCE;
            case 8:
                updateAdVisibility((ProStateEntity) obj);
                return Unit.INSTANCE;
            case 9:
                handleSaveResult(obj);
                return Unit.INSTANCE;
            case 10:
                updateAdVisibility((ProStateEntity) obj);
                return Unit.INSTANCE;
            case 11:
                onPagingState((DiscoverItem) obj);
                return Unit.INSTANCE;
            case 12:
                onPagingState((DiscoverItem) obj);
                return Unit.INSTANCE;
            case 13:
                onPagingState((DiscoverItem) obj);
                return Unit.INSTANCE;
            case 14:
                invoke((List) obj);
                return Unit.INSTANCE;
            case 15:
                StickerImageItem stickerImageItem = (StickerImageItem) obj;
                String str2 = stickerImageItem.url;
                FragmentHomeStickerDetailBinding fragmentHomeStickerDetailBinding = (FragmentHomeStickerDetailBinding) this.owner;
                View view = fragmentHomeStickerDetailBinding.gifBadge;
                // The GIF badge shows only when the URL's extension maps to image/gif: a .gif URL
                // shows it and a .png URL hides it. Locale.ROOT keeps the lowercase comparison
                // independent of the device language. An unknown extension yields null, which
                // hides the badge.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(str2));
                view.setVisibility(ObjectUtils.isEqual(mimeTypeFromExtension != null ? mimeTypeFromExtension.toLowerCase(Locale.ROOT) : null, "image/gif") ? View.VISIBLE : View.GONE);
                // Glide loads the same URL into the preview, with StickerPreviewTarget as the
                // request listener.
                com.bumptech.glide.Glide.with(fragmentHomeStickerDetailBinding.preview).load(str2).apply(GlideOptions.defaults()).listener(new StickerPreviewTarget(fragmentHomeStickerDetailBinding)).into(fragmentHomeStickerDetailBinding.preview);
                // Clicks go to ClickDispatcher2 case 20, which holds the fragment and this sticker
                // item.
                fragmentHomeStickerDetailBinding.clickTarget.setOnClickListener(new ClickDispatcher2(20, (HomeStickerDetailFragment) this.payload, stickerImageItem));
                return Unit.INSTANCE;
            case 16:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                // The OnBackPressedCallback argument is not read. A back press always hands the
                // owner holder and the fragment to returnImages.
                HomeUploadImagesFragment.returnImages((HomeWallpaperCategoryItemHolder) this.owner, (HomeUploadImagesFragment) this.payload);
                return Unit.INSTANCE;
            case 17:
                updateAdVisibility((ProStateEntity) obj);
                return Unit.INSTANCE;
            case 18:
                handleResult((Result) obj);
                return Unit.INSTANCE;
            case 19:
                ProfileState profileState = (ProfileState) obj;
                // A null profile state does nothing.
                if (profileState != null) {
                    ProFragment proFragment = (ProFragment) this.owner;
                    int i3 = ProFragment.NO_FLAGS;
                    Boolean subscribeAfterSigningIn = (Boolean) proFragment.getViewModel().savedStateHandle.get("subscribe_after_signing_in");
                    // Clicks subscribe only when the saved-state flag was set before signing in.
                    // The flag is reset to FALSE afterwards even if the button was disabled, so
                    // each setting of the flag leads to at most one click.
                    if (subscribeAfterSigningIn != null && subscribeAfterSigningIn.booleanValue()) {
                        FragmentProBinding fragmentProBinding = (FragmentProBinding) this.payload;
                        if (fragmentProBinding.subscribeButton.isEnabled()) {
                            fragmentProBinding.subscribeButton.performClick();
                        }
                        proFragment.getViewModel().savedStateHandle.set("subscribe_after_signing_in", Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                handleResult((Result) obj);
                return Unit.INSTANCE;
            case 21:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                // Default branch: the IOException is not read. release runs while holding the
                // owner's monitor, so it never overlaps other code synchronized on that holder.
                IOException exception = (IOException) obj;
                synchronized (((LockHolder) this.owner)) {
                    ((Releasable) this.payload).release();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 18 reports a Pro check and the default branch (case 20) reports an auth result. A null
     * result is ignored entirely. This matters because each branch ends by writing null back into
     * its view-model field, so a null passed back in here is a no-op.
     */
    public final void handleResult(Result result) {
        switch (this.caseId) {
            case 18:
                if (result != null) {
                    if (result instanceof RipeValue) {
                        // A success whose data is not Pro shows the not-a-pro toast; a Pro result
                        // shows nothing.
                        if (!((ProStateEntity) ((RipeValue) result).data).isPro) {
                            ObjectUtils.showToast(com.dornenex.yanju.R.string.pro_not_a_pro, (Context) this.owner);
                        }
                    } else if (result instanceof FailureResult) {
                        Context context = (Context) this.owner;
                        ObjectUtils.showToast(context, Analytics.getErrorMessage(context, ((FailureResult) result).error));
                    }
                    ProFragment proFragment = (ProFragment) this.payload;
                    int i = ProFragment.NO_FLAGS;
                    proFragment.getViewModel().proStateResult.setValue(null);
                }
                return;
            default:
                // Only failures show a toast here. Any non-null result, success or failure, then
                // clears authResult.
                if (result != null) {
                    if (result instanceof FailureResult) {
                        String message = Analytics.getErrorMessage((Context) this.payload, ((FailureResult) result).error);
                        CoroutineUtilsKt.showToast(((AuthFragment) this.owner).requireContext(), message);
                    }
                    AuthFragment authFragment = (AuthFragment) this.owner;
                    int i2 = AuthFragment.DEFAULT_VALUE;
                    ((AuthViewModel) authFragment.viewModelLazy.getValue()).authResult.setValue(null);
                }
                return;
        }
    }

    /**
     * Case 7 serves the avatar fragment and the default branch (case 9) the background fragment,
     * with the same logic. On success, API level 30 and above save straight away, while lower
     * levels first request WRITE_EXTERNAL_STORAGE with request code 1 and the rationale string. A
     * failure shows its error message, and any other result is ignored.
     */
    public final void handleSaveResult(Object obj) {
        switch (this.caseId) {
            case 7:
                Result result = (Result) obj;
                if (result instanceof RipeValue) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        ((HomeAvatarDetailFragment) this.owner).saveFile();
                        break;
                    } else {
                        String string = ((Context) this.payload).getString(com.dornenex.yanju.R.string.write_external_rationale);
                        CoroutineUtilsKt.requestPermission((HomeAvatarDetailFragment) this.owner, string, 1, "android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    }
                } else if (result instanceof FailureResult) {
                    Context context = (Context) this.payload;
                    CoroutineUtilsKt.showToast(context, Analytics.getErrorMessage(context, ((FailureResult) result).error));
                    break;
                }
                break;
            default:
                Result result2 = (Result) obj;
                if (result2 instanceof RipeValue) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        ((HomeBackgroundDetailFragment) this.owner).saveFile();
                        break;
                    } else {
                        String string2 = ((Context) this.payload).getString(com.dornenex.yanju.R.string.write_external_rationale);
                        CoroutineUtilsKt.requestPermission((HomeBackgroundDetailFragment) this.owner, string2, 1, "android.permission.WRITE_EXTERNAL_STORAGE");
                        break;
                    }
                } else if (result2 instanceof FailureResult) {
                    Context context2 = (Context) this.payload;
                    CoroutineUtilsKt.showToast(context2, Analytics.getErrorMessage(context2, ((FailureResult) result2).error));
                    break;
                }
                break;
        }
    }

    /**
     * The Throwable is not read. Case 21 removes the payload Runnable from the owner's view, which
     * drops it if it is still queued. The default branch (case 22) dispatches the payload through
     * the owner.
     */
    public final void invoke(Throwable th) {
        switch (this.caseId) {
            case 21:
                ((ProgressHost) this.owner).view.removeCallbacks((Runnable) this.payload);
                return;
            default:
                ((Dispatcher) this.owner).dispatch(this.payload);
                return;
        }
    }

    /**
     * Case 2 falls out of the switch to the shared tail, which submits the list to the widgets
     * adapter and shows the empty view only when the list is empty.
     */
    public final void invoke(List list) {
        switch (this.caseId) {
            case 2:
                break;
            case 5:
                List list2 = list;
                // Case 5: an empty crop list pops the back stack. Otherwise each CropItem's uri
                // becomes an AlbumPickImageCropItem, so three crop items give a three-element
                // list.
                if (list2.isEmpty()) {
                    FragmentKt.findNavController((WidgetPictureImageCropFragment) this.owner).popBackStack();
                    return;
                }
                HomeWallpaperCategoryItemHolder holder = (HomeWallpaperCategoryItemHolder) this.payload;
                // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the
                // input is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(new AlbumPickImageCropItem(((CropItem) it.next()).uri));
                }
                ListUtilsKt.setItems(holder, arrayList);
                return;
            default:
                // Case 14: a non-empty list adds one PickHeaderItemHolder to the owner and
                // replaces the payload's items with gallery image holders. An empty list clears
                // both holders instead.
                if (!list.isEmpty()) {
                    ((HomeWallpaperCategoryItemHolder) this.owner).addHeaders(new PickHeaderItemHolder[]{new PickHeaderItemHolder()});
                    HomeWallpaperCategoryItemHolder homeWallpaperCategoryItemHolder = (HomeWallpaperCategoryItemHolder) this.payload;
                    List list3 = list;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new PickGalleryImageHolder((GalleryImage) it2.next()));
                    }
                    homeWallpaperCategoryItemHolder.update(homeWallpaperCategoryItemHolder.toItems(arrayList2), true);
                    return;
                }
                ((HomeWallpaperCategoryItemHolder) this.owner).clear();
                ((HomeWallpaperCategoryItemHolder) this.payload).clear();
                return;
        }
        ((UserWidgetsListAdapter) this.owner).submitList(list);
        ((FragmentUserWidgetsBinding) this.payload).emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Cases 11, 12 and 13 open the same action sheet for the discover, my-content and search
     * fragments, each with its own CalendarUpdater and DispatchingLambda case numbers. Only case
     * 12 passes a third action, and only while the view-model tab index is 0; a null tab index or
     * any other tab passes null.
     */
    public final void onPagingState(DiscoverItem discoverItem) {
        switch (this.caseId) {
            case 11:
                Context context = (Context) this.owner;
                new MediaHelper(context, 4).showActionSheet(new CalendarUpdater(6, (HomeDiscoverFragment) this.payload, discoverItem, context), new DispatchingLambda(4, (HomeDiscoverFragment) this.payload, context), null);
                return;
            case 12:
                Context context2 = (Context) this.owner;
                MediaHelper mediaHelper = new MediaHelper(context2, 4);
                CalendarUpdater calendarUpdater = new CalendarUpdater(7, (MyContentFragment) this.payload, discoverItem, context2);
                DispatchingLambda dispatchingLambda = new DispatchingLambda(5, (MyContentFragment) this.payload, context2);
                int i = MyContentFragment.defaultType;
                Integer num = (Integer) ((MyContentFragment) this.payload).getViewModel().tabIndex.getValue();
                mediaHelper.showActionSheet(calendarUpdater, dispatchingLambda, (num != null && num.intValue() == 0) ? new DeleteUploadAction(context2, (MyContentFragment) this.payload, discoverItem) : null);
                return;
            default:
                Context context3 = (Context) this.owner;
                new MediaHelper(context3, 4).showActionSheet(new CalendarUpdater(8, (HomeSearchFragment) this.payload, discoverItem, context3), new DispatchingLambda(6, (HomeSearchFragment) this.payload, context3), null);
                return;
        }
    }

    public final void onWidgetTypeSelected(UserWidgetState userWidgetState) {
        switch (this.caseId) {
            case 3:
                // Case 3 asks for confirmation before deleting. DispatchingLambda case 0, holding
                // the fragment and the widget state, runs on confirm.
                ConfirmDialog.show(new ConfirmDialog((Context) this.owner), com.dornenex.yanju.R.string.widget_delete_title, com.dornenex.yanju.R.string.widget_delete_desp, new DispatchingLambda(0, (UserWidgetsFragment) this.payload, userWidgetState), 28);
                return;
            default:
                // Default branch (case 6): a null state finishes the activity.
                if (userWidgetState == null) {
                    ((UserWidgetsEditActivity) this.owner).finish();
                    return;
                } else {
                    // The nav graph is set only when the payload Bundle is null; with a non-null
                    // Bundle nothing changes.
                    if (((Bundle) this.payload) == null) {
                        ActivityUserWidgetsEditBinding activityUserWidgetsEditBinding = ((UserWidgetsEditActivity) this.owner).binding;
                        if (activityUserWidgetsEditBinding == null) {
                            activityUserWidgetsEditBinding = null;
                        }
                        NavController navController = ((NavHostFragment) activityUserWidgetsEditBinding.fragmentContainer.getFragment()).getNavController();
                        NavGraph inflate = navController.getNavInflater().inflate(2131623939);
                        int i = userWidgetState.type;
                        int startDestination;
                        // Widget type 1, 2 or 3 selects the start destination. Any other type
                        // throws IllegalStateException naming it, for example "Unsupported type
                        // 4".
                        if (i == 1) {
                            startDestination = 2131231286;
                        } else if (i == 2) {
                            startDestination = 2131231285;
                        } else if (i == 3) {
                            startDestination = 2131231284;
                        } else {
                            throw new IllegalStateException("Unsupported type " + i);
                        }
                        inflate.setStartDestination(startDestination);
                        int i2 = WidgetBaseFragment.NO_FLAGS;
                        // The arguments carry 0 as the first value and the state's id as the
                        // second, the reverse of the layout case 1 uses.
                        navController.setGraph(inflate, WidgetBaseFragment.createArguments(0L, userWidgetState.id, true, 1));
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Case 8 is the avatar screen, case 10 the background screen and the default branch (case 17)
     * the wallpaper screen. The ad container is visible only when the state is non-null, not Pro,
     * and the show_ads preference is true (it defaults to false); every other combination hides
     * it. For example, isPro false with show_ads true gives 0 (View.VISIBLE), while isPro true or
     * a null state leaves 8 (View.GONE).
     */
    public final void updateAdVisibility(ProStateEntity proStateEntity) {
        int i = this.caseId;
        int i2 = 8;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 8: {
                boolean notPro;
                if (proStateEntity != null) {
                    notPro = !proStateEntity.isPro;
                } else {
                    notPro = false;
                }
                boolean showAds = false;
                if (notPro) {
                    if (((HomeAvatarDetailFragment) obj).getPreferences().getBoolean("show_ads", false)) {
                        showAds = true;
                    }
                }
                View adContainer = ((FragmentHomeAvatarDetailBinding) obj2).adContainer;
                if (showAds) {
                    i2 = 0;
                }
                adContainer.setVisibility(i2);
                return;
            }
            case 10: {
                boolean notPro = false;
                if (proStateEntity != null) {
                    notPro = !proStateEntity.isPro;
                }
                boolean showAds = false;
                if (notPro) {
                    if (((HomeBackgroundDetailFragment) obj).getPreferences().getBoolean("show_ads", false)) {
                        showAds = true;
                    }
                }
                View adContainer = ((FragmentHomeBackgroundDetailBinding) obj2).adContainer;
                if (showAds) {
                    i2 = 0;
                }
                adContainer.setVisibility(i2);
                return;
            }
            default: {
                boolean notPro = false;
                if (proStateEntity != null) {
                    notPro = !proStateEntity.isPro;
                }
                boolean showAds = false;
                if (notPro) {
                    if (((HomeWallpaperDetailFragment) obj).getPreferences().getBoolean("show_ads", false)) {
                        showAds = true;
                    }
                }
                View adContainer = ((FragmentHomeWallpaperDetailBinding) obj2).adContainer;
                if (showAds) {
                    i2 = 0;
                }
                adContainer.setVisibility(i2);
                return;
            }
        }
    }
}
