/*
 * Runs one of many screen callbacks, chosen by kind, when a value is pushed in through invoke.
 * Examples are countdown date text, picture list and counter, crop result, paging footers, content
 * reports, upload and feedback results, pro state and purchase, and undelivered channel elements.
 * invoke casts the input to the type its kind expects and either handles it inline or forwards it
 * to updateLoadState, reportItem, handleResult or the invoke(Throwable) overload. Each of those
 * switches on kind again, so a forwarded kind without its own case lands in the helper's default
 * branch: kind 10 reaches the wallpaper branch of updateLoadState and kind 12 the purchase branch
 * of reportItem. The three captured objects have no fixed meaning; each kind casts them to its own
 * types, so the constructor call must place them in the slots that kind reads.
 */
package unnamed;




import unnamed.ClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetCountdownBinding;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureBinding;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.home.HomeFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryViewModel;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryViewModel;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.databinding.FragmentHomeBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.my.MyContentViewModel;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.search.HomeSearchViewModel;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.ProViewModel;
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding;
import com.dornenex.yanju.app.profile.FeedbackFragment;
import com.dornenex.yanju.app.profile.FeedbackFragment$onViewCreated$4$1;
import com.dornenex.yanju.app.profile.databinding.FragmentFeedbackBinding;
import com.dornenex.yanju.main.MainActivity;
import com.dornenex.yanju.main.MainViewModel;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.NonCancellable;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * One-argument callback shared by several screens; {@link #kind} selects which behaviour runs
 * and {@link #first}, {@link #second}, {@link #third} hold the captured values.
 */
public final class CalendarUpdater extends Lambda implements Function1 {
    /**
     * Values 0 to 13 have their own cases in invoke; 14 and every value outside 0 to 14 end in
     * invoke(Throwable), where only 14 has its own case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CalendarUpdater(int kind, Object first, Object second, Object third) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 3, storing the fragment in second and the context in third, the slots
     * case 3 casts them back from, not the parameter order.
     */
    public CalendarUpdater(FragmentHomeBinding fragmentHomeBinding, Context context, HomeFragment homeFragment) {
        super(1);
        this.kind = 3;
        this.first = fragmentHomeBinding;
        this.second = homeFragment;
        this.third = context;
    }

    /**
     * Takes kind last and the context first; the context still lands in third, the slot the toast
     * and error branches read it from.
     */
    public CalendarUpdater(Context context, Object first, Object second, int kind) {
        super(1);
        this.kind = kind;
        this.third = context;
        this.first = first;
        this.second = second;
    }

    /**
     * Reached from invoke for kinds 9 and 13; kind 9 handles the upload result and any other kind
     * the feedback result. A Result that is neither RipeValue nor FailureResult changes nothing.
     */
    public final void handleResult(Object input) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 9:
                Result result = (Result) input;
                if (result instanceof RipeValue) {
                    CloseUtils.showToast(R.string.home_upload_reviewing, (Context) third);
                    androidx.navigation.fragment.FragmentKt.findNavController((HomeUploadFragment) first).popBackStack();
                } else if (result instanceof FailureResult) {
                    Context context = (Context) third;
                    // On failure the message is built from the error, and buttonUpload is turned
                    // back on; the success branch leaves it as it is and leaves the screen.
                    CoroutineUtils.showError(context, Analytics.errorMessage(context, ((FailureResult) result).error));
                    ((FragmentHomeUploadBinding) second).buttonUpload.setEnabled(true);
                }
                return;
            default:
                Result feedbackResult = (Result) input;
                if (feedbackResult instanceof RipeValue) {
                    CloseUtils.showToast(R.string.feedback_succeeded, (Context) third);
                    FragmentFeedbackBinding fragmentFeedbackBinding = (FragmentFeedbackBinding) first;
                    // The runnable is posted on the submit button to run 2000 ms later, and the
                    // same instance is handed to the lifecycle observer, so both refer to one
                    // runnable.
                    MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(3, fragmentFeedbackBinding);
                    fragmentFeedbackBinding.buttonSubmit.postDelayed(multiTaskRunnable, 2000L);
                    ((FeedbackFragment) second).getViewLifecycleOwner().getLifecycle().addObserver(new FeedbackFragment$onViewCreated$4$1(fragmentFeedbackBinding, multiTaskRunnable));
                } else if (feedbackResult instanceof FailureResult) {
                    ((FragmentFeedbackBinding) first).buttonSubmit.setEnabled(true);
                    // The submit button is re-enabled before the error is shown; only this failure
                    // branch turns it back on.
                    Context failureContext = (Context) third;
                    CoroutineUtils.showError(failureContext, Analytics.errorMessage(failureContext, ((FailureResult) feedbackResult).error));
                }
                return;
        }
    }

    /**
     * Reached for kinds 4 and 5 and, through the default branch, kind 10; the three branches
     * differ only in fragment, view model field and footer item class. The paging entity's load
     * function is required: a missing entity or load throws IllegalArgumentException before any
     * list change.
     */
    public final void updateLoadState(LoadState loadState) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Function0 load = null;
        switch (kind) {
            case 4:
                HomeAvatarDetailFragment homeAvatarDetailFragment = (HomeAvatarDetailFragment) first;
                PaginationEntity avatarPaging = ((HomeAvatarCategoryViewModel) homeAvatarDetailFragment.categoryViewModelLazy.getValue()).pagingFlow;
                if (avatarPaging != null) {
                    load = avatarPaging.load;
                }
                if (load == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                boolean avatarLoading = loadState instanceof LoadingState;
                ModelItemAdapter avatarItems = (HomeWallpaperCategoryItemHolder) second;
                // Loading and DefaultMarker states keep one footer item. If the adapter already
                // holds one, item 0 gets the new state and the FastAdapter in third redraws
                // position 0; otherwise a new item wrapping load and the state is added. Example:
                // two loading emissions in a row add the item once, then update it.
                if (avatarLoading || (loadState instanceof DefaultMarker)) {
                    if (avatarItems.getItemCount() > 0) {
                        ((WallpaperAppendItem) avatarItems.getItem(0)).loadState = loadState;
                        ((FastAdapter) third).notifyItemChanged(0);
                        return;
                    }
                    avatarItems.add(new WallpaperAppendItem[]{new WallpaperAppendItem(load, loadState)});
                    return;
                }
                // Any other state removes the footer by clearing the adapter; an already empty
                // adapter is left alone.
                if (avatarItems.getItemCount() > 0) {
                    avatarItems.clear();
                    return;
                }
                return;
            case 5:
                HomeBackgroundDetailFragment homeBackgroundDetailFragment = (HomeBackgroundDetailFragment) first;
                PaginationEntity backgroundPaging = ((HomeBackgroundCategoryViewModel) homeBackgroundDetailFragment.categoryViewModelLazy.getValue()).pagingData;
                if (backgroundPaging != null) {
                    load = backgroundPaging.load;
                }
                if (load == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                boolean backgroundLoading = loadState instanceof LoadingState;
                ModelItemAdapter backgroundItems = (HomeWallpaperCategoryItemHolder) second;
                // Same footer rules as the avatar branch, applied with BackgroundAppendItem and
                // the background view model's pagingData.
                if (backgroundLoading || (loadState instanceof DefaultMarker)) {
                    if (backgroundItems.getItemCount() > 0) {
                        ((BackgroundAppendItem) backgroundItems.getItem(0)).loadState = loadState;
                        ((FastAdapter) third).notifyItemChanged(0);
                        return;
                    }
                    backgroundItems.add(new BackgroundAppendItem[]{new BackgroundAppendItem(load, loadState)});
                    return;
                }
                if (backgroundItems.getItemCount() > 0) {
                    backgroundItems.clear();
                    return;
                }
                return;
            default:
                // This default branch serves kind 10, reading pagingData from the wallpaper view
                // model and using WallpaperLoadStateItem as the footer.
                HomeWallpaperDetailFragment homeWallpaperDetailFragment = (HomeWallpaperDetailFragment) first;
                PaginationEntity wallpaperPaging = ((HomeWallpaperCategoryViewModel) homeWallpaperDetailFragment.categoryViewModel.getValue()).pagingData;
                if (wallpaperPaging != null) {
                    load = wallpaperPaging.load;
                }
                if (load == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                boolean wallpaperLoading = loadState instanceof LoadingState;
                ModelItemAdapter wallpaperItems = (HomeWallpaperCategoryItemHolder) second;
                if (wallpaperLoading || (loadState instanceof DefaultMarker)) {
                    if (wallpaperItems.getItemCount() > 0) {
                        ((WallpaperLoadStateItem) wallpaperItems.getItem(0)).loadState = loadState;
                        ((FastAdapter) third).notifyItemChanged(0);
                        return;
                    }
                    wallpaperItems.add(new WallpaperLoadStateItem[]{new WallpaperLoadStateItem(load, loadState)});
                    return;
                }
                if (wallpaperItems.getItemCount() > 0) {
                    wallpaperItems.clear();
                    return;
                }
                return;
        }
    }

    /**
     * Every branch returns Unit; the input is cast without a check to the type its kind expects,
     * so a mismatched value fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unitValue = Unit.INSTANCE;
        int kind = this.kind;
        Object noHost = null;
        // Shared scratch int: kind 1 stores the counter maximum in it, and kind 11 uses it as a
        // not-a-pro flag.
        int number = 0;
        RipeValue ripeValue = null;
        RipeValue frameValue = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // The local date-time is placed in the system default zone to get epoch
                // milliseconds for DateUtils, then a space and the short weekday name are
                // appended; the fragment callback runs after the text is set.
                LocalDateTime localDateTime = (LocalDateTime) input;
                ((FragmentWidgetCountdownBinding) first).textDate.setText(DateUtils.formatDateTime((Context) third, localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), 20) + " " + AppUtils.getShortWeekdayName(localDateTime.getDayOfWeek()));
                ((WidgetCountdownFragment) second).invokeCallback();
                return unitValue;
            case 1:
                List them = (List) input;
                HomeWallpaperCategoryItemHolder homeWallpaperCategoryItemHolder = (HomeWallpaperCategoryItemHolder) first;
                // Presizes the list to the number of picked Uris, because the input is a
                // collection; the 10 applies only to inputs that are not.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(them, 10));
                Iterator it = them.iterator();
                while (it.hasNext()) {
                    arrayList.add(new WidgetPictureItem((Uri) it.next()));
                }
                // Replaces the adapter's items with one WidgetPictureItem per Uri, in list order.
                ListUtilsKt.setItems(homeWallpaperCategoryItemHolder, arrayList);
                TextView textView = ((FragmentWidgetPictureBinding) second).textCount;
                StringBuilder sb = new StringBuilder();
                sb.append(them.size());
                sb.append("/");
                // The counter reads "picked/max". Max comes from the picture frame only when
                // loadState holds a RipeValue, otherwise 10; for example, 3 picked with no frame
                // shows "3/10".
                Object value = ((WidgetPictureFragment) third).getViewModel().loadState.getValue();
                if (value instanceof RipeValue) {
                    frameValue = (RipeValue) value;
                    ripeValue = frameValue;
                }
                // A RipeValue whose data is null also gives a null frame, so the maximum falls
                // back to 10 in that case too.
                PictureFrame pictureFrame = ripeValue == null ? null : (PictureFrame) frameValue.data;
                if (pictureFrame != null) {
                    number = pictureFrame.maxCount;
                } else {
                    number = 10;
                }
                sb.append(number);
                textView.setText(sb.toString());
                return unitValue;
            case 2:
                Result result = (Result) input;
                // A null result is ignored entirely; pendingItems is cleared only for non-null
                // results.
                if (result != null) {
                    if (result instanceof RipeValue) {
                        WidgetPictureImageCropFragment widgetPictureImageCropFragment = (WidgetPictureImageCropFragment) first;
                        // The Uris are sent back under the request key the caller supplied in the
                        // arguments, as a Parcelable array under uris, before the screen is
                        // popped.
                        String string = widgetPictureImageCropFragment.requireArguments().getString("result_request_key");
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArray("uris", (Parcelable[]) ((Collection) ((RipeValue) result).data).toArray(new Uri[0]));
                        FragmentKt.setFragmentResult(widgetPictureImageCropFragment, string, bundle);
                        androidx.navigation.fragment.FragmentKt.findNavController(widgetPictureImageCropFragment).popBackStack();
                    } else if (result instanceof FailureResult) {
                        ((FragmentWidgetPictureImageCropBinding) second).buttonDone.setEnabled(true);
                        Context context = (Context) third;
                        CoroutineUtils.showError(context, Analytics.errorMessage(context, ((FailureResult) result).error));
                    }
                    WidgetPictureImageCropFragment cropFragment = (WidgetPictureImageCropFragment) first;
                    int defaultArg = WidgetPictureImageCropFragment.DEFAULT_ARG;
                    // Runs after success, after failure and for any other non-null Result,
                    // clearing the pending items held in the view model.
                    cropFragment.getViewModel().pendingItems.setValue(null);
                }
                return unitValue;
            case 3:
                ProfileState profileState = (ProfileState) input;
                FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) first;
                View imageView = fragmentHomeBinding.imageView;
                HomeFragment homeFragment = (HomeFragment) second;
                // Each emission replaces the click listener on imageView, so clicks follow the
                // latest profile state: null picks HomeClickListener kind 1, anything else
                // ClickListener kind 7 with the context.
                if (profileState == null) {
                    imageView.setOnClickListener(new HomeClickListener(homeFragment, 1));
                } else {
                    imageView.setOnClickListener(new ClickListener(7, (Context) third, homeFragment));
                }
                return unitValue;
            case 4:
                updateLoadState((LoadState) input);
                return unitValue;
            case 5:
                updateLoadState((LoadState) input);
                return unitValue;
            case 6:
                reportItem(((Number) input).intValue());
                return unitValue;
            case 7:
                reportItem(((Number) input).intValue());
                return unitValue;
            case 8:
                reportItem(((Number) input).intValue());
                return unitValue;
            case 9:
                handleResult(input);
                return unitValue;
            case 10:
                updateLoadState((LoadState) input);
                return unitValue;
            case 11:
                ProStateEntity proState = (ProStateEntity) input;
                // A state with isPro set records go_pro_event in the main activity's saved state
                // and pops the navigation controller in second; the restoring check below still
                // runs afterwards.
                if (proState != null && proState.isPro) {
                    ActivityHost host = ((ProFragment) first).host;
                    MainViewModel mainViewModel = ((MainActivity) (host != null ? host : noHost)).getViewModel();
                    mainViewModel.savedStateHandle.set("go_pro_event", Boolean.TRUE);
                    ((NavController) second).popBackStack();
                }
                ProFragment proFragment = (ProFragment) first;
                int noFlags = ProFragment.NO_FLAGS;
                Boolean bool = (Boolean) proFragment.getViewModel().savedStateHandle.get("restoring");
                // Only while restoring is true: a non-null non-pro state shows pro_not_a_pro, a
                // null state shows nothing, and either way the flag is reset to false, so the
                // toast appears at most once until restoring is set again.
                if (bool != null ? bool.booleanValue() : false) {
                    if (proState != null && !proState.isPro) {
                        number = 1;
                    }
                    if (number != 0) {
                        CloseUtils.showToast(R.string.pro_not_a_pro, (Context) third);
                    }
                    ProViewModel viewModel = proFragment.getViewModel();
                    viewModel.savedStateHandle.set("restoring", Boolean.FALSE);
                }
                return unitValue;
            case 12:
                reportItem(((Number) input).intValue());
                return unitValue;
            case 13:
                handleResult(input);
                return unitValue;
            case 14:
                // The cast makes Java pick the invoke(Throwable) overload; without it this call
                // would select invoke(Object) again and recurse without end.
                invoke((Throwable) input);
                return unitValue;
            default:
                invoke((Throwable) input);
                return unitValue;
        }
    }

    /**
     * Reached for kinds 6, 7, 8 and, through default, kind 12. The first three report the
     * DiscoverItem held in second with i as the last request value; kind 12 instead starts a
     * purchase and passes i to the job.
     */
    public final void reportItem(int i) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 6:
                HomeDiscoverFragment homeDiscoverFragment = (HomeDiscoverFragment) first;
                int defaultIndex = HomeDiscoverFragment.DEFAULT_INDEX;
                HomeDiscoverViewModel viewModel = homeDiscoverFragment.getViewModel();
                ReportRequest discoverRequest = new ReportRequest(((DiscoverItem) second).id, 1, i);
                // The discarded getClass() call throws NullPointerException if the view model is
                // null, before any job starts.
                viewModel.getClass();
                BackgroundTasks.launch(new HomeDiscoverLoadJob(viewModel, discoverRequest, null));
                // The success toast follows the launch call directly and does not wait on any
                // outcome of the job in this method.
                CloseUtils.showToast(R.string.report_succeeded, (Context) third);
                return;
            case 7:
                MyContentFragment myContentFragment = (MyContentFragment) first;
                int defaultType = MyContentFragment.defaultType;
                MyContentViewModel myContentViewModel = myContentFragment.getViewModel();
                ReportRequest contentRequest = new ReportRequest(((DiscoverItem) second).id, 1, i);
                myContentViewModel.getClass();
                // Kinds 7 and 8 launch in the view model's scope with kotlinx NonCancellable as
                // the context argument, while kind 6 goes through BackgroundTasks instead.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(myContentViewModel), NonCancellable.INSTANCE, 0, new MyContentReportJob(myContentViewModel, contentRequest, null), 2);
                CloseUtils.showToast(R.string.report_succeeded, (Context) third);
                return;
            case 8:
                HomeSearchFragment homeSearchFragment = (HomeSearchFragment) first;
                int defaultState = HomeSearchFragment.DEFAULT_STATE;
                HomeSearchViewModel searchViewModel = homeSearchFragment.getViewModel();
                ReportRequest searchRequest = new ReportRequest(((DiscoverItem) second).id, 1, i);
                searchViewModel.getClass();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(searchViewModel), NonCancellable.INSTANCE, 0, new HomeSearchReportJob(searchViewModel, searchRequest, null), 2);
                CloseUtils.showToast(R.string.report_succeeded, (Context) third);
                return;
            default:
                // Logs the order event with the string captured in first and disables
                // purchaseButton before the product lookup.
                Analytics.logEvent("order", (String) first);
                ((FragmentProBinding) second).purchaseButton.setEnabled(false);
                ProFragment proFragment = (ProFragment) third;
                int noFlags = ProFragment.NO_FLAGS;
                ProViewModel proViewModel = proFragment.getViewModel();
                Object value = proViewModel.mutableSelectedIndex.getValue();
                // Only a RipeValue holding a non-null list goes on; otherwise no purchase job is
                // launched.
                RipeValue ripeValue = value instanceof RipeValue ? (RipeValue) value : null;
                if (ripeValue != null) {
                    List list = (List) ripeValue.data;
                    if (list == null) {
                        return;
                    }
                    Integer num = (Integer) proViewModel.selectedProductIndexData.getValue();
                    // With no selected index, -1 is passed to CollectionUtils.getOrNull; the job
                    // starts only when that call returns a product.
                    int index = num != null ? num.intValue() : -1;
                    ProProductEntity proProductEntity = (ProProductEntity) CollectionUtils.getOrNull(index, list);
                    if (proProductEntity != null) {
                        // The purchase job receives the selected product together with i, the
                        // number passed into invoke.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(proViewModel), null, 0, new ProPurchaseJob(proViewModel, proProductEntity, i, null), 3);
                    }
                }
                return;
        }
    }

    /**
     * Kind 14 acts only when first is not the channel sentinel. Otherwise the function in first is
     * called with second, and a returned UndeliveredElementException is passed to
     * handleCoroutineException with the context rather than thrown here.
     */
    public final void invoke(Throwable throwable) {
        // The throwable argument is not read by either branch; only the captured first, second and
        // third values are used.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 14:
                if (first != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    // The handler is read from the channel in second at call time and given the
                    // element in first and the context in third.
                    Function1 callback = ((BufferedChannel) second).onUndeliveredElement;
                    OnUndeliveredElementKt.callUndeliveredElement(callback, first, (CoroutineContext) third);
                }
                return;
            default:
                Function1 function = (Function1) first;
                CoroutineContext context = (CoroutineContext) third;
                UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(function, second, null);
                if (exception != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
                }
                return;
        }
    }
}
