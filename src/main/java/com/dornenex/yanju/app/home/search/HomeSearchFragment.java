/*
 * Runs the home search screen. onViewCreated finds every required child view and builds the screen
 * binding from them. It then wires click, text, key and editor listeners and observes the view
 * model's query, tabState and events LiveData with the view lifecycle owner. The static helpers
 * take the binding as an argument, so listener objects created here can hide the keyboard, read
 * the trimmed keyword or debounce work. saveFile writes the files carried by the current event to
 * the gallery.
 */
package com.dornenex.yanju.app.home.search;


import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.lantedor.tools.arch.EventObserver;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.HomeSearchClickListener;
import unnamed.HomeSearchKeyListener;
import unnamed.SearchUploadTextWatcher;
import unnamed.HomeSearchEventObserver;
import unnamed.FunctionObserver;
import unnamed.SerializableHolder;
import unnamed.LazyFactory;
import unnamed.ClassNames;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.MediaHelper;
import unnamed.HomeSearchStateBinder;
import unnamed.ViewModelExtrasProvider;
import unnamed.FastAdapterItemProvider;
import unnamed.HomeSearchBindingLambda;
import unnamed.DefaultFactoryProvider;
import unnamed.MediaSource;
import unnamed.HomeSearchItemSelectListener;
import unnamed.StringUtils;
import unnamed.LoadState;
import unnamed.DiscoverImageEntity;
import unnamed.Result;
import com.github.lantedor.tools.arch.Event;
import pub.devrel.easypermissions.AfterPermissionGranted;
import unnamed.AppNavigator;
import unnamed.ObjectUtils;
import unnamed.LazyFactory2;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.ClickDispatcher2;
import unnamed.CoroutineUtilsKt;
import unnamed.DispatchingLambda;
import unnamed.RipeValue;
import unnamed.ScheduledAction;
import unnamed.EditorActionListener;
import unnamed.HomeSearchCategoryObserver;
import unnamed.HomeSearchResultObserver;

@AndroidEntryPoint
public final class HomeSearchFragment extends Hilt_HomeSearchFragment {

    /**
     * This is built once in the constructor but resolved on the first getViewModel call, so every
     * observer wired in onViewCreated reads from the same view model instance.
     */
    public final Lazy viewModelLazy;
    public AppNavigator bindingHolder;
    public static final int DEFAULT_STATE = 0;
    public static final int $stable = 0;

    public HomeSearchFragment() {
        super(0);
        // ownerLazy resolves the store owner once, and the store, extras and default-factory
        // providers below all share it, so they see the same owner.
        var ownerLazy = LazyFactory2.lazy(19, new LazyFactory(this, 20));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.kotlinClass(HomeSearchViewModel.class), new FragmentViewModelStoreFactory(ownerLazy, 18), new ViewModelExtrasProvider(ownerLazy, 18), new DefaultFactoryProvider(this, ownerLazy, 18));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass runs first, then the same request code, permissions and results are
        // passed on with this fragment as the receiver.
        CoroutineUtilsKt.dispatchPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // Each step sets this before its lookup, so when a break leaves the block it still holds
        // the ID of the view that was not found.
        int missingId;
        // Required views are looked up in order; the first one missing is reported below.
        bind:
        {
            missingId = 2131231112;
            View tabView2 = ViewBindings.findChildViewById(view, 2131231112);
            if (tabView2 == null) break bind;
            missingId = 2131231114;
            View tabView5 = ViewBindings.findChildViewById(view, 2131231114);
            if (tabView5 == null) break bind;
            missingId = 2131231115;
            TextView textAction = (TextView) ViewBindings.findChildViewById(view, 2131231115);
            if (textAction == null) break bind;
            missingId = 2131231118;
            ImageView imageAction = (ImageView) ViewBindings.findChildViewById(view, 2131231118);
            if (imageAction == null) break bind;
            missingId = 2131231124;
            View tabView1 = ViewBindings.findChildViewById(view, 2131231124);
            if (tabView1 == null) break bind;
            missingId = 2131231176;
            View tabView3 = ViewBindings.findChildViewById(view, 2131231176);
            if (tabView3 == null) break bind;
            missingId = 2131231185;
            View tabView4 = ViewBindings.findChildViewById(view, 2131231185);
            if (tabView4 == null) break bind;
            missingId = 2131231315;
            EditText editKeyword = (EditText) ViewBindings.findChildViewById(view, 2131231315);
            if (editKeyword == null) break bind;
            missingId = 2131231397;
            TextView textTip = (TextView) ViewBindings.findChildViewById(view, 2131231397);
            if (textTip == null) break bind;
            missingId = 2131231414;
            ImageView imageSearchIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231414);
            if (imageSearchIcon == null) break bind;
            missingId = 2131232097;
            ConstraintLayout layoutTabs = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232097);
            if (layoutTabs == null) break bind;
            missingId = 2131232102;
            ConstraintLayout layoutResult = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232102);
            if (layoutResult == null) break bind;
            missingId = 2131232111;
            RecyclerView listResult = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
            if (listResult == null) break bind;
            missingId = 2131232116;
            RecyclerView listCategories = (RecyclerView) ViewBindings.findChildViewById(view, 2131232116);
            if (listCategories == null) break bind;
            missingId = 2131232233;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
            if (progressIndicator == null) break bind;
            missingId = 2131232269;
            HorizontalScrollView scrollTabs = (HorizontalScrollView) ViewBindings.findChildViewById(view, 2131232269);
            if (scrollTabs == null) break bind;
            missingId = 2131232369;
            TextView tabText1 = (TextView) ViewBindings.findChildViewById(view, 2131232369);
            if (tabText1 == null) break bind;
            missingId = 2131232370;
            TextView tabText2 = (TextView) ViewBindings.findChildViewById(view, 2131232370);
            if (tabText2 == null) break bind;
            missingId = 2131232383;
            TextView tabText3 = (TextView) ViewBindings.findChildViewById(view, 2131232383);
            if (tabText3 == null) break bind;
            missingId = 2131232421;
            TextView tabText4 = (TextView) ViewBindings.findChildViewById(view, 2131232421);
            if (tabText4 == null) break bind;
            missingId = 2131232428;
            TextView tabText5 = (TextView) ViewBindings.findChildViewById(view, 2131232428);
            if (tabText5 == null) break bind;
            missingId = 2131232509;
            HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
            if (errorView == null) break bind;
            missingId = 2131232515;
            // This view and the next are only checked for presence and are not passed to the
            // binding.
            if (ViewBindings.findChildViewById(view, 2131232515) == null) break bind;
            missingId = 2131232516;
            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) == null) break bind;

            // The binding is built only after every lookup succeeded, so each view handed to it is
            // non-null.
            FragmentHomeSearchBinding binding = new FragmentHomeSearchBinding((ConstraintLayout) view, tabView2, tabView5, textAction, imageAction, tabView1, tabView3, tabView4, editKeyword, textTip, imageSearchIcon, layoutTabs, layoutResult, listResult, listCategories, progressIndicator, scrollTabs, tabText1, tabText2, tabText3, tabText4, tabText5, errorView);
            textAction.setOnClickListener(new HomeSearchClickListener(this, 0));
            // The watcher gets the binding as well as the fragment, so it works on the same views
            // wired here.
            editKeyword.addTextChangedListener(new SearchUploadTextWatcher(this, binding, 0));

            LiveData queryLiveData = getViewModel().query;
            // The query is observed with the view lifecycle owner, so updates stop when the view
            // is destroyed, even though the fragment lives on.
            queryLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(17, new HomeSearchBindingLambda(binding, 0)));
            imageAction.setOnClickListener(new ClickDispatcher2(16, this, binding));
            DispatchingLambda editorAction = new DispatchingLambda(7, this, binding);
            // The dispatching lambda is wrapped in EditorActionListener, so the keyboard's action
            // key runs the same logic with this fragment and binding.
            editKeyword.setOnEditorActionListener(new EditorActionListener(editorAction));
            editKeyword.setOnKeyListener(new HomeSearchKeyListener(this, binding));

            LiveData tabStateLiveData = getViewModel().tabState;
            // tabState gets four observers on this owner: this binding lambda, the category
            // observer, the result observer and the state binder at the end.
            tabStateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(17, new HomeSearchBindingLambda(binding, 1)));
            var wallpaperCategory = new HomeWallpaperCategoryItemHolder();
            var stickerCategory = new HomeWallpaperCategoryItemHolder();
            // Both category holders go into one FastAdapter. addAdapter uses the list index, so
            // wallpaperCategory becomes sub-adapter 0 and stickerCategory sub-adapter 1, in that
            // display order.
            Collection categories = (Collection) ObjectUtils.listOf(new HomeWallpaperCategoryItemHolder[]{wallpaperCategory, stickerCategory});
            FastAdapter adapter = new FastAdapter<>();
            ArrayList adapters = new ArrayList();
            adapters.addAll(categories);
            int size = adapters.size();
            for (int index = 0; index < size; index++) {
                adapter.addAdapter(index, (com.mikepenz.fastadapter.IAdapter) adapters.get(index));
            }
            adapter.setOnClickListener(new HomeSearchItemSelectListener(this, binding));
            // The cast below assumes listCategories already uses a GridLayoutManager. Any other
            // layout manager throws ClassCastException.
            listCategories.setAdapter(adapter);
            ((GridLayoutManager) listCategories.getLayoutManager())
                    .setSpanSizeLookup(new HomeSearchFragment$onViewCreated$8$2(adapter));

            // The category observer gets the list and both holders, so tabState changes can act on
            // the same sub-adapters that were registered above.
            getViewModel().tabState.observe(getViewLifecycleOwner(), new FunctionObserver(17, new HomeSearchCategoryObserver(listCategories, this, stickerCategory, wallpaperCategory, 5)));
            getViewModel().tabState.observe(getViewLifecycleOwner(), new FunctionObserver(17, new HomeSearchResultObserver(binding)));

            // The same listener class handles each tab, each with its own index from 1 to 5.
            // textAction used index 0 above.
            tabView1.setOnClickListener(new HomeSearchClickListener(this, 1));
            tabView2.setOnClickListener(new HomeSearchClickListener(this, 2));
            tabView3.setOnClickListener(new HomeSearchClickListener(this, 3));
            tabView4.setOnClickListener(new HomeSearchClickListener(this, 4));
            tabView5.setOnClickListener(new HomeSearchClickListener(this, 5));
            var layoutManager = ((GridLayoutManager) listResult.getLayoutManager());
            // This span lookup needs listResult to have a GridLayoutManager, and it reads
            // listResult's adapter through the binding each time it is called.
            layoutManager.setSpanSizeLookup(new HomeSearchFragment$onViewCreated$15(binding));

            // One holder is shared by both HomeSearchEventObserver instances built below, so they
            // see the same stored value.
            var observerHolder = new SerializableHolder();
            var observer = new HomeSearchEventObserver(this, observerHolder, context);
            LiveData events = getViewModel().events;
            LifecycleOwner owner = getViewLifecycleOwner();
            // Any observers already tied to this view's lifecycle owner are removed before the new
            // EventObserver is added.
            events.removeObservers(owner);
            events.observe(owner, new EventObserver<>(new HomeSearchEventObserver(observerHolder, this, context)));

            // These holders are created once per view and given to the binder, so whatever it
            // stores in them lasts from one tabState emission to the next.
            var lastStateHolder = new SerializableHolder();
            var firstActionHolder = new SerializableHolder();
            var secondActionHolder = new SerializableHolder();
            LiveData stateLiveData = getViewModel().tabState;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            var binder = new HomeSearchStateBinder(binding, firstActionHolder, secondActionHolder, observer, this, context, lastStateHolder);
            stateLiveData.observe(lifecycleOwner, new FunctionObserver(17, binder));
            return;
        }
        // missingId still names the failed lookup here, so the exception reports the view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When the fragment has an activity and window, the keyboard is hidden through the window's
     * insets controller. Focus is cleared from the keyword field in every case, even with no
     * activity.
     */
    public static final void hideKeyboard(HomeSearchFragment homeSearchFragment, FragmentHomeSearchBinding binding) {
        var activity = homeSearchFragment.getActivity();
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        WindowInsetsControllerCompat windowInsetsControllerCompat = null;
        EditText editText = binding.editKeyword;
        if (window != null && editText != null) {
            windowInsetsControllerCompat = WindowCompat.getInsetsController(window, editText);
        }

        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.ime());
        }
        binding.editKeyword.clearFocus();
    }

    @AfterPermissionGranted(0)
    public final void saveFile() {
        var context = getContext();
        // With no context (fragment not attached) the method returns with nothing saved and no
        // toast.
        if (context == null) {
            return;
        }

        try {
            var event = (Event) getViewModel().events.getValue();
            // The current event's content must be a Result that is a RipeValue whose data maps
            // entities to files. A missing event or any other shape throws, and the catch below
            // handles it.
            var imageFiles = (Map<DiscoverImageEntity, File>) ((RipeValue) (event != null ? (Result) event.content : null)).data;
            for (Map.Entry<DiscoverImageEntity, File> imageFile : imageFiles.entrySet()) {
                DiscoverImageEntity entry = imageFile.getKey();
                File file = imageFile.getValue();
                var mediaHelper = new MediaHelper(context);
                // The extension comes from the entity's high-resolution URL, not from the local
                // file's name.
                var extension = MimeTypeMap.getFileExtensionFromUrl(entry.highResolutionImageUrl);
                mediaHelper.saveImage(new MediaSource(file, extension));
            }
            // The success toast appears only after every map entry was saved. An exception partway
            // through skips it.
            var differentiator = R.string.saved_all_to_the_gallery;
            ObjectUtils.showToast(differentiator, context);
        } catch (Exception exception) {
            // String.valueOf turns a null exception message into the text "null", so a toast is
            // always shown.
            CoroutineUtilsKt.showToast(context, String.valueOf(exception.getMessage()));
        }
    }

    /**
     * Returns the keyword field trimmed, or null when it has no text or is blank. For example, "
     * cat " gives "cat" and "   " gives null.
     */
    public static final String getKeyword(FragmentHomeSearchBinding binding) {

        var editable = binding.editKeyword.getText();
        if (editable != null) {
            var rawKeyword = editable.toString();
            if (rawKeyword != null) {
                var keyWord = StringUtils.trim(rawKeyword).toString();
                if (keyWord != null && !StringUtils.isBlank(keyWord)) {
                    return keyWord;
                }
            }
        }
        return null;
    }

    /**
     * Debounces work on imageClear. Any runnable still pending in the holder is removed, and a new
     * ScheduledAction is stored and posted 100 ms later. Two calls 50 ms apart with the same
     * holder run only the second, 100 ms after it. Callers must reuse one holder for the cancel to
     * work.
     */
    public static final void scheduleDelayedAction(int position, FragmentHomeSearchBinding binding, LoadState state, SerializableHolder holder) {
        Runnable runnable = (Runnable) holder.value;
        if (runnable != null) {
            binding.imageClear.removeCallbacks(runnable);
        }
        ScheduledAction action = new ScheduledAction(binding, state, position, holder, 3);
        holder.value = action;
        binding.imageClear.postDelayed(action, 100L);
    }

    /**
     * The first call creates the view model through the factories given in the constructor. Later
     * calls return that same instance.
     */
    public final HomeSearchViewModel getViewModel() {
        return (HomeSearchViewModel) viewModelLazy.getValue();
    }
}
