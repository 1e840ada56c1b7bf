/*
 * Detail screen for one sticker category or tag search. It binds its layout by hand, starts the
 * view model's paging for a key read from the arguments, and shows the sticker images in a
 * RecyclerView driven by a paging binder. The save, share and copy icons use one ViewClickListener
 * class with different modes. Saving reads a (url, file) pair from the view model's stickers
 * LiveData, writes it to the gallery and may then show a one-time rating prompt. Sharing first
 * copies the file into a cache folder. The injected fields are filled by the Hilt base class on
 * attach, before the view exists.
 */
package com.dornenex.yanju.app.home.sticker;


import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeStickerDetailBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.io.File;

import unnamed.AbstractSdkInitializer;
import unnamed.AppNavigator;
import unnamed.AppUtils;
import unnamed.CategoryPaginationKey;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.CompanionHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchingCallback;
import unnamed.FileCopier;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.ImageSharer;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.MediaHelper;
import unnamed.MediaSource;
import unnamed.ObjectUtils;
import unnamed.PagingAdapterBinder;
import unnamed.PagingObserver;
import unnamed.PaginationEntity;
import pub.devrel.easypermissions.AfterPermissionGranted;
import unnamed.RecyclerViewUtils;
import unnamed.RipeValue;
import unnamed.StickerClickHandler;
import unnamed.StickerDetailCallback;
import unnamed.StickerDetailImagesAdapter;
import unnamed.StickerDetailTask;
import unnamed.StickerImageItem;
import unnamed.StringUtils;
import unnamed.TagPaginationKey;
import kotlin.Pair;
import unnamed.ViewClickListener;
import unnamed.ViewModelExtrasProvider;

public final class HomeStickerDetailFragment extends Hilt_HomeStickerDetailFragment {
    public static final int stable = 0;
    /**
     * These three fields are filled by the base class's inject() on attach and are null until
     * then, so the constructor and field initializers must not read them.
     */
    public SharedPreferences preferences;
    public AppNavigator rateHelper;
    public AbstractSdkInitializer shareHelper;

    /**
     * Nothing is created until the first getViewModel call; the store, the extras and the default
     * factory all come from the same lazy, so they share one owner.
     */
    public final Lazy viewModel;

    static {
        new CompanionHolder(25, 0);
    }

    public HomeStickerDetailFragment() {
        super(0);
        Lazy lazy = LazyFactory2.lazy(20, new LazyFactory(this, 21));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(HomeStickerDetailViewModel.class), new FragmentViewModelStoreFactory(lazy, 19), new ViewModelExtrasProvider(lazy, 19), new DefaultFactoryProvider(this, lazy, 19));
    }

    /**
     * Copies file into the cache folder stickers_to_share and hands the copy to ImageSharer. The
     * folder is emptied first, so old shared copies do not pile up. The new name is the current
     * millisecond clock plus the extension MimeTypeMap finds in str: a str ending in .png with a
     * clock reading of 12345 gives 12345.png. Any exception, from the copy or the sharer alike, is
     * shown as a toast with its message and is not thrown.
     */
    public static final void shareFile(Context context, HomeStickerDetailFragment homeStickerDetailFragment, String str, File file, int i) {
        int i2;
        try {
            File file2 = new File(context.getCacheDir(), "stickers_to_share");
            AppUtils.ensureDirectory(file2);
            File[] listFiles = file2.listFiles();
            if (listFiles != null) {
                for (File file3 : listFiles) {
                    file3.delete();
                }
            }
            File file4 = new File(file2, System.currentTimeMillis() + "." + MimeTypeMap.getFileExtensionFromUrl(str));
            File parentFile = file4.getParentFile();
            if (parentFile != null) {
                AppUtils.ensureDirectory(parentFile);
            }
            if (!file4.exists()) {
                file4.createNewFile();
            }
            FileCopier.copyFile(file, file4);
            AppNavigator appNavigator = homeStickerDetailFragment.rateHelper;
            if (appNavigator == null) {
                appNavigator = null;
            }
            FragmentActivity activity = homeStickerDetailFragment.requireActivity();
            appNavigator.getClass();
            ImageSharer imageSharer = new ImageSharer(activity);
            // Maps the caller's mode to the value shareMedia takes: 0 stays 0, 1 becomes 2 and 2
            // becomes 22. Any other mode throws, and the catch below turns that into a toast.
            if (i == 0) {
                i2 = 0;
            } else if (i != 1) {
                if (i != 2) {
                    throw new IllegalArgumentException();
                }
                i2 = 22;
            } else {
                i2 = 2;
            }
            imageSharer.shareMedia(i2, file4);
        } catch (Exception e) {
            ObjectUtils.showToast(context, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Raises the stored low_resolution_save_count by one (3 becomes 4). It then starts a view
     * model search for the sticker's url and observes stickers on the view lifecycle with a
     * StickerDetailCallback in mode 2.
     */
    public static final void onLowResolutionSaved(HomeStickerDetailFragment homeStickerDetailFragment, StickerImageItem stickerImageItem, Context context) {
        SharedPreferences sharedPreferences = homeStickerDetailFragment.preferences;
        if (sharedPreferences == null) {
            sharedPreferences = null;
        }
        int i = sharedPreferences.getInt("low_resolution_save_count", 0) + 1;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("low_resolution_save_count", i);
        edit.apply();
        HomeStickerDetailViewModel viewModel = homeStickerDetailFragment.getViewModel();
        String str = stickerImageItem.url;
        // search sets stickers to null before its coroutine posts a result, so the observer added
        // next can first receive that null.
        viewModel.search(str);
        viewModel.stickers.observe(homeStickerDetailFragment.getViewLifecycleOwner(), new FunctionObserver(18, new StickerDetailCallback(homeStickerDetailFragment, context, 2)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_back);
        if (imageView != null) {
            int i = R.id.icon_copy;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_copy);
            if (imageView2 != null) {
                i = R.id.icon_content_next;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_content_next);
                if (imageView3 != null) {
                    i = R.id.icon_save;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_save);
                    if (imageView4 != null) {
                        i = R.id.icon_share;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_share);
                        if (imageView5 != null) {
                            i = R.id.images_info_layout;
                            // The card, the left guideline and the status view are checked only
                            // for presence; the binding below does not keep them.
                            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.images_info_layout)) != null) {
                                i = R.id.left_guideline;
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.left_guideline)) != null) {
                                    i = R.id.navi_layout_guideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.navi_layout_guideline);
                                    if (guideline != null) {
                                        i = R.id.right_guideline;
                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.right_guideline);
                                        if (guideline2 != null) {
                                            i = R.id.sticker_edit_layout;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.sticker_edit_layout);
                                            if (imageView6 != null) {
                                                i = R.id.sticker_image_layout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sticker_image_layout);
                                                if (constraintLayout != null) {
                                                    i = R.id.sticker_images_list;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sticker_images_list);
                                                    if (recyclerView != null) {
                                                        i = R.id.sticker_images_loading;
                                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.sticker_images_loading);
                                                        if (circularProgressIndicator != null) {
                                                            i = R.id.sticker_images_title;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sticker_images_title);
                                                            if (textView != null) {
                                                                i = R.id.sticker_images_view;
                                                                HomeErrorView homeErrorView = (HomeErrorView) ViewBindings.findChildViewById(view, R.id.sticker_images_view);
                                                                if (homeErrorView != null) {
                                                                    i = R.id.status_view;
                                                                    if (((StatusBarView) ViewBindings.findChildViewById(view, R.id.status_view)) != null) {
                                                                        // The binding keeps the views used later, and the
                                                                        // root view is cast to ConstraintLayout.
                                                                        final FragmentHomeStickerDetailBinding fragmentHomeStickerDetailBinding = new FragmentHomeStickerDetailBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, guideline, guideline2, imageView6, constraintLayout, recyclerView, circularProgressIndicator, textView, homeErrorView);
                                                                        imageView.setOnClickListener(new ClickDispatcher(14, this));
                                                                        final BaseBundle requireArguments = requireArguments();
                                                                        // Bundle.getLong returns 0 when category_id is
                                                                        // absent, so the category key then uses id 0.
                                                                        final long j = requireArguments.getLong("category_id");
                                                                        String string = requireArguments.getString("search");
                                                                        // target_position defaults to 0 and is passed,
                                                                        // together with the binding, to the PagingObserver
                                                                        // created below.
                                                                        final int i2 = requireArguments.getInt("target_position", 0);
                                                                        int i3 = 1;
                                                                        // A search string that is non-null and not blank by
                                                                        // StringUtils.isBlank selects a tag feed; otherwise
                                                                        // the category id is used. For example, search "cat"
                                                                        // gives TagPaginationKey("cat"), while no search
                                                                        // argument gives CategoryPaginationKey(category_id).
                                                                        if (string == null || StringUtils.isBlank(string)) {
                                                                            i3 = 0;
                                                                        }
                                                                        // After a restore the view model already holds
                                                                        // pagingData, so this call is ignored and the saved
                                                                        // key is kept.
                                                                        getViewModel().loadPagination(i3 != 0 ? new TagPaginationKey(string) : new CategoryPaginationKey(j));
                                                                        final HomeStickerDetailViewModel viewModel = getViewModel();
                                                                        final PaginationEntity paginationEntity = viewModel.pagingData;
                                                                        if (paginationEntity == null) {
                                                                            throw new IllegalArgumentException("Required value was null.".toString());
                                                                        }
                                                                        // The images adapter gets the paging entity's load
                                                                        // and a click handler bound to the view model.
                                                                        StickerDetailImagesAdapter stickerDetailImagesAdapter = new StickerDetailImagesAdapter(paginationEntity.load, new StickerClickHandler(viewModel));
                                                                        RecyclerViewUtils.configure(recyclerView);
                                                                        // The binder wraps the images adapter; the
                                                                        // RecyclerView gets the binder's own adapter and not
                                                                        // stickerDetailImagesAdapter directly.
                                                                        final PagingAdapterBinder pagingAdapterBinder = new PagingAdapterBinder(recyclerView, stickerDetailImagesAdapter);
                                                                        recyclerView.setAdapter(pagingAdapterBinder.createAdapter());
                                                                        // bind$default is a Kotlin default-argument call.
                                                                        // The mask 8 sets bit 3, so the fourth parameter,
                                                                        // passed here as null, takes its declared default.
                                                                        // The content layout, loading indicator and error
                                                                        // view are handed to the binder alongside the paging
                                                                        // entity and observer.
                                                                        PagingAdapterBinder.bind$default(pagingAdapterBinder, getViewLifecycleOwner(), paginationEntity, new PagingObserver(this, i2, fragmentHomeStickerDetailBinding), null, constraintLayout, circularProgressIndicator, homeErrorView, 8);
                                                                        // Each distinct currentSticker value goes to a
                                                                        // DispatchingCallback holding the binding and this
                                                                        // fragment; observing on the view lifecycle ends
                                                                        // delivery when the view is destroyed.
                                                                        viewModel.currentSticker.observe(getViewLifecycleOwner(), new FunctionObserver(18, new DispatchingCallback(15, fragmentHomeStickerDetailBinding, this)));
                                                                        // Save, share and copy each get a ViewClickListener
                                                                        // with this fragment and the view's context, told
                                                                        // apart by modes 0, 1 and 2.
                                                                        imageView4.setOnClickListener(new ViewClickListener(this, context, 0));
                                                                        imageView5.setOnClickListener(new ViewClickListener(this, context, 1));
                                                                        imageView2.setOnClickListener(new ViewClickListener(this, context, 2));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This path is reached when icon_back is present but a later view is missing; i names
            // that view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Only a missing icon_back ends up here.
        int i = R.id.icon_back;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * EasyPermissions calls methods with this annotation once every permission requested under
     * code 0 has been granted.
     */
    @AfterPermissionGranted(0)
    public final void saveFile() {
        // Returns without doing anything when the fragment has no host, because the save needs a
        // context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            // Expects stickers to hold a RipeValue whose data is a (url, file) pair. If the value
            // is null or has another shape, the cast or the field access throws, and the catch
            // shows the message.
            Pair valuePair = (Pair) ((RipeValue) getViewModel().stickers.getValue()).data;
            String str = (String) valuePair.getFirst();
            File file = (File) valuePair.getSecond();
            // The cast relies on getContext returning the Hilt fragment wrapper from the base
            // class. The gallery extension comes from the url, not from the local file name.
            new MediaHelper((FragmentContextWrapper) context).saveImage(new MediaSource(file, MimeTypeMap.getFileExtensionFromUrl(str)));
            ObjectUtils.showToast(R.string.saved_to_the_gallery, context);
        } catch (Exception e) {
            CoroutineUtilsKt.showToast(context, String.valueOf(e.getMessage()));
        }
        // The rating check runs after the try block, whether or not the save succeeded.
        SharedPreferences sharedPreferences = this.preferences;
        AppNavigator appNavigator = null;
        if (sharedPreferences == null) {
            sharedPreferences = null;
        }
        // The prompt is shown at most once, because rate_shown is written before the dialog opens.
        // It is also skipped when has_rated is already true.
        if (!sharedPreferences.getBoolean("rate_shown", false) && !sharedPreferences.getBoolean("has_rated", false)) {
            SharedPreferences sharedPreferences2 = this.preferences;
            if (sharedPreferences2 == null) {
                sharedPreferences2 = null;
            }
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            edit.putBoolean("rate_shown", true);
            edit.apply();
            AppNavigator appNavigator2 = this.rateHelper;
            if (appNavigator2 != null) {
                appNavigator = appNavigator2;
            }
            // Tasks in modes 1 and 3 become the dialog's two callbacks, both bound to this
            // fragment and context.
            StickerDetailTask stickerDetailTask = new StickerDetailTask(this, context, 1);
            StickerDetailTask stickerDetailTask2 = new StickerDetailTask(this, context, 3);
            appNavigator.getClass();
            AppNavigator.showConfirmDialog((FragmentContextWrapper) context, stickerDetailTask, stickerDetailTask2);
        }
    }

    /**
     * The first call creates the view model through the lazy set up in the constructor; later
     * calls return the same instance.
     */
    public final HomeStickerDetailViewModel getViewModel() {
        return (HomeStickerDetailViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        CoroutineUtilsKt.handlePermissionResult(i, strArr, iArr, this);
    }

    /** Read (and not otherwise used) by callers that went through the companion object. */
    public static final int defaultFlags = 0;

    /** Arguments that open the detail screen on one sticker pack, at its first sticker. */
    public static Bundle createArguments(long categoryId) {
        return unnamed.WidgetSize.buildStickerArguments(categoryId, null, 0, 6);
    }
}
