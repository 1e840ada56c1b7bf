/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer type
 * picks a branch in onClick, and first and second hold the two objects that branch needs. Each
 * branch casts those objects to its own types, so a listener built with a type and mismatched
 * arguments fails with ClassCastException only when clicked. Many list branches share one path:
 * read the holder's binding position, stop on NO_POSITION, fetch the item, stop on null, then hand
 * it to a callback stored on the adapter. Other branches build bottom sheets by hand, start page
 * intents, update view models or launch view-model coroutines, and case 4 creates type-5
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.ShowcaseWidgetAdapter$WidgetViewHolder;
import com.dornenex.yanju.app.beautification.ShowcaseWidgetCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.beautification.UserWidgetsFragment;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;
import com.dornenex.yanju.app.beautification.databinding.DialogWidgetCountdownDatePickerBinding;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel;
import com.dornenex.yanju.app.home.HomeFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.avatar.HomeAvatarItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.background.HomeBackgroundItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding;
import com.dornenex.yanju.app.home.search.HomeSearchAvatarAdapter$ViewHolder;
import com.dornenex.yanju.app.home.search.HomeSearchBackgroundAdapter$ViewHolder;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.search.HomeSearchStickerAdapter$ViewHolder;
import com.dornenex.yanju.app.home.search.HomeSearchWallpaperAdapter$ViewHolder;
import com.dornenex.yanju.app.home.sticker.HomeStickerCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailImagesAdapter$ViewHolder;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadImagesFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperAdapter$ViewHolder;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.ProViewModel;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function4;

/**
 * Instances never change after construction, and the meaning of first and second depends only on
 * type. The two constructors fill the slots in opposite orders, so callers must match the order
 * that the chosen case casts.
 */
public class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which expects a ProFragment in first and a NavController in
     * second.
     */
    public final int type;
    /**
     * The slot order differs per case. For example, case 1 keeps the holder in first and the
     * adapter in second, while case 2 keeps the adapter in first and the holder in second.
     */
    public final Object first, second;

    /**
     * General constructor: i becomes type, obj becomes first and obj2 becomes second, with no
     * checks. A wrong pairing surfaces as a ClassCastException at click time, not here.
     */
    public ClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The fields are copied into locals once. obj3 and widgetWrapper start as null and act as
     * scratch space in cases 1, 3, 23 and 25: the value lands there first and is null-checked
     * before use.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.second;
        WidgetWrapper widgetWrapper = null;
        Object obj2 = this.first;
        Object obj3 = null;
        switch (i) {
            case 0:
                // FastAdapter path: the owning FastAdapter and the bound item are read back from
                // view tags on itemView instead of from fields. The click is ignored if either tag
                // is missing or has the wrong type.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj2;
                CountdownClickListener countdownClickListener = (CountdownClickListener) obj;
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter fastAdapter = tag instanceof FastAdapter ? (FastAdapter) tag : null;
                if (fastAdapter == null) {
                    return;
                }
                // A holder reports NO_POSITION while it is unbound or being removed. Returning here
                // avoids asking the adapter for an item that is no longer there.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                View view2 = viewHolder.itemView;
                Object tag2 = view2 != null ? view2.getTag(R.id.fastadapter_item) : null;
                // Only an AdapterItem tag proceeds. A missing tag or a tag of any other type ends
                // the click silently.
                AdapterItem adapterItem = tag2 instanceof AdapterItem ? (AdapterItem) tag2 : null;
                if (adapterItem == null) {
                    return;
                }
                ItemClickEventHook itemClickEventHook = (ItemClickEventHook) countdownClickListener;
                // Resolves which sub-adapter covers the global position. A null result means no
                // sub-adapter does, and the click is dropped before any extension or listener
                // runs.
                com.mikepenz.fastadapter.IAdapter itemProvider = fastAdapter.getAdapter(adapterPosition);
                if (itemProvider == null) {
                    return;
                }
                // Every registered extension is passed to HashUtils.checkExtension in iteration
                // order before the adapter-level listener is called.
                Iterator it = fastAdapter.getExtensions().iterator();
                while (it.hasNext()) {
                    HashUtils.checkExtension(it.next());
                }
                // The listener receives the clicked view, the sub-adapter, the item and the
                // position as an Integer. Its Boolean result is unboxed, but the branch returns
                // either way, and with no listener set nothing else happens.
                Function4 function4 = fastAdapter.getOnClickListener();
                if (function4 != null) {
                    ((Boolean) function4.invoke(view, itemProvider, adapterItem, Integer.valueOf(adapterPosition))).booleanValue();
                    return;
                }
                return;
            case 1:
                // Showcase widget list. The item is accepted only if it is a WidgetWrapper, and
                // obj3 mirrors it so a non-wrapper item ends the click. The callback receives the
                // wrapped widget, not the wrapper.
                ShowcaseListAdapter showcaseListAdapter = (ShowcaseListAdapter) obj;
                // The binding adapter position is relative to the adapter that bound this holder,
                // so it indexes showcaseListAdapter directly even if that adapter is combined with
                // others.
                int adapterPosition2 = ((ShowcaseWidgetAdapter$WidgetViewHolder) ((RecyclerView.ViewHolder) obj2)).getBindingAdapterPosition();
                if (adapterPosition2 == RecyclerView.NO_POSITION) {
                    return;
                }
                Object item = showcaseListAdapter.getItem(adapterPosition2);
                if (item instanceof WidgetWrapper) {
                    obj3 = item;
                    widgetWrapper = (WidgetWrapper) item;
                }
                if (obj3 == null) {
                    return;
                }
                showcaseListAdapter.clickListener.invoke(widgetWrapper.widget);
                return;
            case 2:
                // Showcase category: same position and null checks as the list branches, then only
                // the category entity is passed to onItemClick, with no position.
                ShowcaseCategoryAdapter showcaseCategoryAdapter = (ShowcaseCategoryAdapter) obj2;
                int adapterPosition3 = ((ShowcaseWidgetCategoryAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition3 == RecyclerView.NO_POSITION) {
                    return;
                }
                ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity = (ShowcaseWidgetCategoryEntity) showcaseCategoryAdapter.getItem(adapterPosition3);
                if (showcaseWidgetCategoryEntity == null) {
                    return;
                }
                showcaseCategoryAdapter.onItemClick.invoke(showcaseWidgetCategoryEntity);
                return;
            case 3:
                // Tutorial page. The injected navigator is copied into obj3 so that an unset field
                // reaches requireNonNull as null and throws NullPointerException before any
                // activity is started.
                UserWidgetsFragment userWidgetsFragment = (UserWidgetsFragment) obj2;
                Context context = (Context) obj;
                AppNavigator appNavigator = userWidgetsFragment.tracker;
                if (appNavigator != null) {
                    obj3 = appNavigator;
                }
                // fails when the navigator has not been injected yet
                Objects.requireNonNull(obj3);
                // The intent comes from the static AppNavigator.urlIntent with a fixed page
                // address and the flag true, and it is started from the fragment, not the context.
                userWidgetsFragment.startActivity(AppNavigator.urlIntent(context, "https://app.example/widget-tutorial-z4kjm9.html", true));
                return;
            case 4:
                // Countdown date picker. A bottom sheet opens only when the view model already
                // holds a display date. With a null date, the click does nothing.
                WidgetCountdownFragment widgetCountdownFragment = (WidgetCountdownFragment) obj2;
                Context context2 = (Context) obj;
                int i2 = WidgetCountdownFragment.defaultValue;
                LocalDateTime localDateTime = (LocalDateTime) widgetCountdownFragment.getViewModel().displayDate.getValue();
                if (localDateTime == null) {
                    return;
                }
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context2, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
                // The layout is inflated without a parent and bound by hand. Children are looked
                // up one at a time in a fixed order, and i3 is updated before each lookup so that
                // it names the first view that is missing.
                View inflate = bottomSheetDialog.getLayoutInflater().inflate(2131427512, null, false);
                int i3 = 2131231117;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231117);
                if (textView != null) {
                    i3 = 2131231119;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231119);
                    if (textView2 != null) {
                        i3 = 2131231135;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131231135);
                        if (textView3 != null) {
                            i3 = 2131231181;
                            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131231181);
                            if (button != null) {
                                i3 = 2131232093;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131232093);
                                if (constraintLayout != null) {
                                    i3 = 2131232425;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131232425);
                                    if (textView4 != null) {
                                        i3 = 2131232502;
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131232502);
                                        if (findChildViewById != null) {
                                            i3 = 2131232521;
                                            GregorianLunarCalendarView gregorianLunarCalendarView = (GregorianLunarCalendarView) ViewBindings.findChildViewById(inflate, 2131232521);
                                            if (gregorianLunarCalendarView != null) {
                                                // All eight child views were found, so the binding
                                                // is assembled from the root and those views. The
                                                // root itself must be a ConstraintLayout or this
                                                // cast throws.
                                                DialogWidgetCountdownDatePickerBinding dialogWidgetCountdownDatePickerBinding = new DialogWidgetCountdownDatePickerBinding((ConstraintLayout) inflate, textView, textView2, textView3, button, constraintLayout, textView4, findChildViewById, gregorianLunarCalendarView);
                                                bottomSheetDialog.setContentView((ConstraintLayout) inflate);
                                                AppUtils.expandBottomSheet(bottomSheetDialog);
                                                // One observer instance is both registered on
                                                // distinctChineseCalendar under the fragment's view
                                                // lifecycle and handed to the dismiss listener
                                                // below, so both refer to the same object.
                                                CountdownDateObserver countdownDateObserver = new CountdownDateObserver(0, dialogWidgetCountdownDatePickerBinding);
                                                widgetCountdownFragment.getViewModel().distinctChineseCalendar.observe(widgetCountdownFragment.getViewLifecycleOwner(), countdownDateObserver);
                                                // Both text actions use CountdownActionClickListener
                                                // with the same fragment and differ only in the mode
                                                // argument, 0 versus 1.
                                                textView.setOnClickListener(new CountdownActionClickListener(widgetCountdownFragment, 0));
                                                textView3.setOnClickListener(new CountdownActionClickListener(widgetCountdownFragment, 1));
                                                LocalDateTime now = LocalDateTime.now();
                                                // The header shows today's date and short weekday
                                                // name, not the chosen date. The LocalDateTime is
                                                // converted to epoch milliseconds in the system
                                                // default zone because formatDateTime takes
                                                // milliseconds.
                                                textView4.setText(DateUtils.formatDateTime(context2, now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), 20) + " " + AppUtils.getShortWeekdayName(now.getDayOfWeek()));
                                                // The calendar starts at the current moment, and
                                                // only year, month and day are overwritten.
                                                // LocalDateTime months run 1 to 12 while Calendar
                                                // months start at 0, so a March date (3) is stored
                                                // as 2.
                                                Calendar instance = Calendar.getInstance();
                                                instance.set(1, localDateTime.getYear());
                                                instance.set(2, localDateTime.getMonthValue() - 1);
                                                instance.set(5, localDateTime.getDayOfMonth());
                                                // The values passed to setThemeColor and
                                                // setNormalColor are read from the picker's own
                                                // fields q and s and written straight back before c
                                                // is called with the stored date.
                                                int i4 = gregorianLunarCalendarView.q;
                                                int i5 = gregorianLunarCalendarView.s;
                                                gregorianLunarCalendarView.setThemeColor(i4);
                                                gregorianLunarCalendarView.setNormalColor(i5);
                                                gregorianLunarCalendarView.c(instance, true, false);
                                                // The button gets a type-5 listener that holds this
                                                // fragment and this binding, so pressing it runs
                                                // case 5 against the picker in this same sheet.
                                                button.setOnClickListener(new ClickListener(5, widgetCountdownFragment, dialogWidgetCountdownDatePickerBinding));
                                                // textView2's listener is given the dialog, the
                                                // binding and the fragment. The dismiss listener
                                                // receives the fragment and the observer registered
                                                // above.
                                                textView2.setOnClickListener(new CountdownDialogClickListener(1, bottomSheetDialog, dialogWidgetCountdownDatePickerBinding, widgetCountdownFragment));
                                                bottomSheetDialog.setOnDismissListener(new CountdownDismissListener(widgetCountdownFragment, countdownDateObserver));
                                                bottomSheetDialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id held in
                // i3 into a readable resource name for the exception message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 5:
                // Resets the picker to the current date in the active calendar mode. f is true
                // unless usingChineseCalendar holds exactly Boolean.TRUE, so a null or false value
                // both select the Gregorian path.
                WidgetCountdownFragment widgetCountdownFragment2 = (WidgetCountdownFragment) obj2;
                DialogWidgetCountdownDatePickerBinding dialogWidgetCountdownDatePickerBinding2 = (DialogWidgetCountdownDatePickerBinding) obj;
                int i6 = WidgetCountdownFragment.defaultValue;
                boolean f = true ^ ObjectUtils.isEqual(widgetCountdownFragment2.getViewModel().usingChineseCalendar.getValue(), Boolean.TRUE);
                // In lunar mode, the current moment is wrapped in the library's ChineseCalendar
                // before it reaches the picker. Otherwise a plain Calendar is used.
                Calendar instance2 = f ? Calendar.getInstance() : new cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar(Calendar.getInstance());
                GregorianLunarCalendarView gregorianLunarCalendarView3 = dialogWidgetCountdownDatePickerBinding2.calendarView;
                int i7 = gregorianLunarCalendarView3.q;
                // The value passed to setThemeColor comes from field r in lunar mode and from q
                // otherwise. Field s supplies setNormalColor in both modes, and f is also passed
                // on to c.
                if (!f) {
                    i7 = gregorianLunarCalendarView3.r;
                }
                int i8 = gregorianLunarCalendarView3.s;
                gregorianLunarCalendarView3.setThemeColor(i7);
                gregorianLunarCalendarView3.setNormalColor(i8);
                gregorianLunarCalendarView3.c(instance2, f, false);
                return;
            case 6:
                // Crop confirmation. The pressed view is disabled first, so it receives no further
                // clicks while the crop runs. This branch never enables it again.
                WidgetPictureImageCropFragment widgetPictureImageCropFragment = (WidgetPictureImageCropFragment) obj2;
                FragmentWidgetPictureImageCropBinding fragmentWidgetPictureImageCropBinding = (FragmentWidgetPictureImageCropBinding) obj;
                int i9 = WidgetPictureImageCropFragment.DEFAULT_ARG;
                view.setEnabled(false);
                // The crop area in the binding is synced into the fragment's state before the
                // coroutine starts, so the view model works from the area as shown at the moment
                // of the click.
                WidgetPictureImageCropFragment.syncCropRect(fragmentWidgetPictureImageCropBinding, widgetPictureImageCropFragment);
                WidgetPictureImageCropViewModel viewModel = widgetPictureImageCropFragment.getViewModel();
                // The CropImageCoroutine is launched in viewModelScope, so it survives the
                // fragment's view and is cancelled only when the view model is cleared. The null,
                // 0 and 3 arguments are passed as given.
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CropImageCoroutine(viewModel, null), 3);
                return;
            case 7:
                // Upload menu. The function_click event is logged before the sheet is built, so it
                // is recorded even if binding the layout later throws.
                Context context3 = (Context) obj2;
                HomeFragment homeFragment = (HomeFragment) obj;
                Analytics.logEvent("function_click", "upload");
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(context3, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
                // This layout is inflated through LayoutInflater.from(context3) instead of the
                // dialog's inflater. i10 tracks the id being looked up, the same way i3 does in
                // case 4.
                View inflate2 = LayoutInflater.from(context3).inflate(2131427502, null, false);
                int i10 = 2131231112;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, 2131231112);
                if (textView6 != null) {
                    i10 = 2131231114;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, 2131231114);
                    if (textView7 != null) {
                        i10 = 2131231176;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, 2131231176);
                        if (textView8 != null) {
                            i10 = 2131231185;
                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate2, 2131231185);
                            if (textView9 != null) {
                                bottomSheetDialog2.setContentView((ConstraintLayout) inflate2);
                                AppUtils.expandBottomSheet(bottomSheetDialog2);
                                // All four actions share the dialog and the fragment, and the
                                // modes are not assigned in lookup order. The first view found
                                // gets 0, the fourth gets 1, the third gets 2 and the second gets
                                // 3.
                                textView6.setOnClickListener(new HomeUploadClickListener(bottomSheetDialog2, homeFragment, 0));
                                textView9.setOnClickListener(new HomeUploadClickListener(bottomSheetDialog2, homeFragment, 1));
                                textView8.setOnClickListener(new HomeUploadClickListener(bottomSheetDialog2, homeFragment, 2));
                                textView7.setOnClickListener(new HomeUploadClickListener(bottomSheetDialog2, homeFragment, 3));
                                bottomSheetDialog2.show();
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i10)));
            case 8:
                // Avatar category: after the position and null checks, only the category is passed
                // to onCategoryClick.
                HomeAvatarCategoryAdapter avatarCategoryAdapter = (HomeAvatarCategoryAdapter) obj2;
                int adapterPosition4 = ((HomeAvatarCategoryAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition4 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeAvatarCategory homeAvatarCategory = (HomeAvatarCategory) avatarCategoryAdapter.getItem(adapterPosition4);
                if (homeAvatarCategory == null) {
                    return;
                }
                avatarCategoryAdapter.onCategoryClick.invoke(homeAvatarCategory);
                return;
            case 9:
                HomeAvatarCategoryItemAdapter avatarCategoryItemAdapter = (HomeAvatarCategoryItemAdapter) obj2;
                // After the item check, the position is read from the holder a second time, so the
                // callback receives the holder's binding position together with the item.
                RecyclerView.ViewHolder viewHolder2 = (HomeAvatarCategoryItemAdapter$ViewHolder) obj;
                int bindingAdapterPosition = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeAvatarEntity homeAvatarEntity = (HomeAvatarEntity) avatarCategoryItemAdapter.getItem(bindingAdapterPosition);
                if (homeAvatarEntity == null) {
                    return;
                }
                Integer valueOf = Integer.valueOf(viewHolder2.getBindingAdapterPosition());
                avatarCategoryItemAdapter.onItemClick.invoke(homeAvatarEntity, valueOf);
                return;
            case 10:
                // Same pattern as case 9, for the avatar item adapter: the entity and the re-read
                // position go to onItemClick.
                HomeAvatarItemAdapter avatarItemAdapter = (HomeAvatarItemAdapter) obj2;
                RecyclerView.ViewHolder viewHolder3 = (HomeAvatarItemAdapter$ViewHolder) obj;
                int bindingAdapterPosition2 = viewHolder3.getBindingAdapterPosition();
                if (bindingAdapterPosition2 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeAvatarEntity homeAvatarEntity2 = (HomeAvatarEntity) avatarItemAdapter.getItem(bindingAdapterPosition2);
                if (homeAvatarEntity2 == null) {
                    return;
                }
                Integer valueOf2 = Integer.valueOf(viewHolder3.getBindingAdapterPosition());
                avatarItemAdapter.onItemClick.invoke(homeAvatarEntity2, valueOf2);
                return;
            case 11:
                // Background category: the category entity alone goes to onCategoryClick once the
                // position and item checks pass.
                HomeBackgroundCategoryAdapter backgroundCategoryAdapter = (HomeBackgroundCategoryAdapter) obj2;
                int adapterPosition5 = ((HomeBackgroundCategoryAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition5 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeBackgroundCategoryEntity homeBackgroundCategoryEntity = (HomeBackgroundCategoryEntity) backgroundCategoryAdapter.getItem(adapterPosition5);
                if (homeBackgroundCategoryEntity == null) {
                    return;
                }
                backgroundCategoryAdapter.onCategoryClick.invoke(homeBackgroundCategoryEntity);
                return;
            case 12:
                HomeBackgroundCategoryItemAdapter backgroundCategoryItemAdapter = (HomeBackgroundCategoryItemAdapter) obj2;
                // The item is cast to BackgroundCategoryItem. The callback gets the item and the
                // position re-read from the holder.
                RecyclerView.ViewHolder viewHolder4 = (HomeBackgroundCategoryItemAdapter$ViewHolder) obj;
                int bindingAdapterPosition3 = viewHolder4.getBindingAdapterPosition();
                if (bindingAdapterPosition3 == RecyclerView.NO_POSITION) {
                    return;
                }
                BackgroundCategoryItem backgroundCategoryItem = (BackgroundCategoryItem) backgroundCategoryItemAdapter.getItem(bindingAdapterPosition3);
                if (backgroundCategoryItem == null) {
                    return;
                }
                Integer valueOf3 = Integer.valueOf(viewHolder4.getBindingAdapterPosition());
                backgroundCategoryItemAdapter.onItemClick.invoke(backgroundCategoryItem, valueOf3);
                return;
            case 13:
                HomeBackgroundItemAdapter backgroundItemAdapter = (HomeBackgroundItemAdapter) obj2;
                // Same steps as case 12 on the background item adapter. An item of any other type
                // at that position throws ClassCastException.
                RecyclerView.ViewHolder viewHolder5 = (HomeBackgroundItemAdapter$ViewHolder) obj;
                int bindingAdapterPosition4 = viewHolder5.getBindingAdapterPosition();
                if (bindingAdapterPosition4 == RecyclerView.NO_POSITION) {
                    return;
                }
                BackgroundCategoryItem backgroundCategoryItem2 = (BackgroundCategoryItem) backgroundItemAdapter.getItem(bindingAdapterPosition4);
                if (backgroundCategoryItem2 == null) {
                    return;
                }
                Integer valueOf4 = Integer.valueOf(viewHolder5.getBindingAdapterPosition());
                backgroundItemAdapter.onItemClick.invoke(backgroundCategoryItem2, valueOf4);
                return;
            case 14:
                HomeSearchAvatarAdapter homeSearchAvatarAdapter = (HomeSearchAvatarAdapter) obj2;
                // Search results for avatars: the callback on this adapter is onSelect rather than
                // onItemClick, and it receives the entity and the position.
                RecyclerView.ViewHolder viewHolder6 = (HomeSearchAvatarAdapter$ViewHolder) obj;
                int bindingAdapterPosition5 = viewHolder6.getBindingAdapterPosition();
                if (bindingAdapterPosition5 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeAvatarEntity homeAvatarEntity3 = (HomeAvatarEntity) homeSearchAvatarAdapter.getItem(bindingAdapterPosition5);
                if (homeAvatarEntity3 == null) {
                    return;
                }
                Integer valueOf5 = Integer.valueOf(viewHolder6.getBindingAdapterPosition());
                homeSearchAvatarAdapter.onSelect.invoke(homeAvatarEntity3, valueOf5);
                return;
            case 15:
                SearchBackgroundAdapter searchBackgroundAdapter = (SearchBackgroundAdapter) obj2;
                // Search results for backgrounds: the same BackgroundCategoryItem type as cases 12
                // and 13, passed with its position to onItemClick.
                RecyclerView.ViewHolder viewHolder7 = (HomeSearchBackgroundAdapter$ViewHolder) obj;
                int bindingAdapterPosition6 = viewHolder7.getBindingAdapterPosition();
                if (bindingAdapterPosition6 == RecyclerView.NO_POSITION) {
                    return;
                }
                BackgroundCategoryItem backgroundCategoryItem3 = (BackgroundCategoryItem) searchBackgroundAdapter.getItem(bindingAdapterPosition6);
                if (backgroundCategoryItem3 == null) {
                    return;
                }
                Integer valueOf6 = Integer.valueOf(viewHolder7.getBindingAdapterPosition());
                searchBackgroundAdapter.onItemClick.invoke(backgroundCategoryItem3, valueOf6);
                return;
            case 16:
                // Clear action for search. searchState is reset to null first, and then the input
                // field is emptied through CoroutineUtilsKt.clearInput.
                HomeSearchFragment homeSearchFragment = (HomeSearchFragment) obj2;
                FragmentHomeSearchBinding fragmentHomeSearchBinding = (FragmentHomeSearchBinding) obj;
                int i11 = HomeSearchFragment.DEFAULT_STATE;
                homeSearchFragment.getViewModel().searchState.setValue(null);
                CoroutineUtilsKt.clearInput(fragmentHomeSearchBinding.searchInput);
                return;
            case 17:
                // Search results for stickers: a StickerImageItem and its binding position go to
                // onItemClick.
                SearchStickerAdapter searchStickerAdapter = (SearchStickerAdapter) obj2;
                RecyclerView.ViewHolder viewHolder8 = (HomeSearchStickerAdapter$ViewHolder) obj;
                int bindingAdapterPosition7 = viewHolder8.getBindingAdapterPosition();
                if (bindingAdapterPosition7 == RecyclerView.NO_POSITION) {
                    return;
                }
                StickerImageItem stickerImageItem = (StickerImageItem) searchStickerAdapter.getItem(bindingAdapterPosition7);
                if (stickerImageItem == null) {
                    return;
                }
                Integer valueOf7 = Integer.valueOf(viewHolder8.getBindingAdapterPosition());
                searchStickerAdapter.onItemClick.invoke(stickerImageItem, valueOf7);
                return;
            case 18:
                WallpaperSearchAdapter wallpaperSearchAdapter = (WallpaperSearchAdapter) obj2;
                // Search results for wallpapers: a WallpaperItem and its re-read binding position
                // go to onItemClick.
                RecyclerView.ViewHolder viewHolder11 = (HomeSearchWallpaperAdapter$ViewHolder) obj;
                int adapterPosition6 = viewHolder11.getBindingAdapterPosition();
                if (adapterPosition6 == RecyclerView.NO_POSITION) {
                    return;
                }
                WallpaperItem wallpaperItem = (WallpaperItem) wallpaperSearchAdapter.getItem(adapterPosition6);
                if (wallpaperItem == null) {
                    return;
                }
                Integer valueOf10 = Integer.valueOf(viewHolder11.getBindingAdapterPosition());
                wallpaperSearchAdapter.onItemClick.invoke(wallpaperItem, valueOf10);
                return;
            case 19:
                // Sticker category: only the category entity goes to onItemClick, with no
                // position.
                HomeStickerCategoryListAdapter homeStickerCategoryListAdapter = (HomeStickerCategoryListAdapter) obj2;
                int adapterPosition7 = ((HomeStickerCategoryAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition7 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeStickerCategoryEntity homeStickerCategoryEntity = (HomeStickerCategoryEntity) homeStickerCategoryListAdapter.getItem(adapterPosition7);
                if (homeStickerCategoryEntity == null) {
                    return;
                }
                homeStickerCategoryListAdapter.onItemClick.invoke(homeStickerCategoryEntity);
                return;
            case 20:
                // Uploader info for a sticker. The bundle holds the sticker id as a Long under
                // content_id and its uploader under uploader. The dialog is shown untagged on the
                // child fragment manager, so it belongs to the detail fragment.
                HomeStickerDetailFragment homeStickerDetailFragment = (HomeStickerDetailFragment) obj2;
                StickerImageItem stickerImageItem2 = (StickerImageItem) obj;
                HomeUploaderDialog homeUploaderDialog = new HomeUploaderDialog();
                homeUploaderDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("content_id", Long.valueOf(stickerImageItem2.id)), new kotlin.Pair("uploader", stickerImageItem2.uploader)}));
                homeUploaderDialog.show(homeStickerDetailFragment.getChildFragmentManager(), (String) null);
                return;
            case 21:
                // Sticker detail image: only the image item is passed to onItemClick. Unlike the
                // search sticker branch, no position is sent.
                StickerDetailImagesAdapter stickerDetailImagesAdapter = (StickerDetailImagesAdapter) obj2;
                int adapterPosition8 = ((HomeStickerDetailImagesAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition8 == RecyclerView.NO_POSITION) {
                    return;
                }
                StickerImageItem stickerImageItem3 = (StickerImageItem) stickerDetailImagesAdapter.getItem(adapterPosition8);
                if (stickerImageItem3 == null) {
                    return;
                }
                stickerDetailImagesAdapter.onItemClick.invoke(stickerImageItem3);
                return;
            case 22:
                HomeUploadFragment homeUploadFragment = (HomeUploadFragment) obj2;
                // The new value is the inverse of the toggle button's current selection. For
                // example, a selected button yields false. This branch leaves the button's own
                // selection unchanged and only pushes LoadingStateUpdater into the view model.
                FragmentHomeUploadBinding fragmentHomeUploadBinding = (FragmentHomeUploadBinding) obj;
                int i13 = HomeUploadFragment.defaultType;
                HomeUploadViewModel viewModel2 = homeUploadFragment.getViewModel();
                boolean z = !fragmentHomeUploadBinding.toggleButton.isSelected();
                viewModel2.updateState(new LoadingStateUpdater(z));
                return;
            case 23:
                // Upload image tile. Unlike case 0, the item is fetched from the FastAdapter by
                // position, not read from a view tag.
                RecyclerView.ViewHolder viewHolder9 = (RecyclerView.ViewHolder) obj2;
                HomeUploadFragment homeUploadFragment2 = (HomeUploadFragment) obj;
                View view3 = viewHolder9.itemView;
                Object tag3 = view3 != null ? view3.getTag(R.id.fastadapter_item_adapter) : null;
                FastAdapter fastAdapter2 = tag3 instanceof FastAdapter ? (FastAdapter) tag3 : null;
                if (fastAdapter2 != null) {
                    Integer valueOf8 = Integer.valueOf(viewHolder9.getAdapterPosition());
                    // NO_POSITION becomes null so c is never asked for an item there. A holder
                    // without an adapter tag also leaves obj3 null.
                    if (valueOf8.intValue() == RecyclerView.NO_POSITION) {
                        valueOf8 = null;
                    }
                    if (valueOf8 != null) {
                        obj3 = fastAdapter2.getItem(valueOf8);
                    }
                }
                // The cast throws if the item at that position is not a UriImageItem. A null item
                // ends the click before the view model is touched.
                UriImageItem uriImageItem = (UriImageItem) obj3;
                if (uriImageItem == null) {
                    return;
                }
                int i14 = HomeUploadFragment.defaultType;
                HomeUploadViewModel viewModel3 = homeUploadFragment2.getViewModel();
                // The item's uri is handed to UriStateUpdater along with the value 24 as given,
                // and the view model applies it through updateState.
                viewModel3.updateState(new UriStateUpdater(24, uriImageItem.uri));
                return;
            case 24:
                // Hands the holder and the fragment unchanged to the static
                // HomeUploadImagesFragment.returnImages.
                HomeUploadImagesFragment.returnImages((HomeWallpaperCategoryItemHolder) obj2, (HomeUploadImagesFragment) obj);
                return;
            case 25:
                // Contribution terms: same copy-then-requireNonNull pattern as case 3, applied to
                // the dialog's viewModelFactory field, and the intent is started from the dialog.
                HomeUploaderDialog homeUploaderDialog2 = (HomeUploaderDialog) obj2;
                Context context4 = (Context) obj;
                AppNavigator appNavigator2 = homeUploaderDialog2.viewModelFactory;
                if (appNavigator2 != null) {
                    obj3 = appNavigator2;
                }
                // fails when the navigator has not been injected yet
                Objects.requireNonNull(obj3);
                homeUploaderDialog2.startActivity(AppNavigator.urlIntent(context4, "https://app.example/contribute-protocol.html", true));
                return;
            case 26:
                // Wallpaper grid: the WallpaperItem and its re-read binding position go to the
                // adapter's onItemClick.
                com.dornenex.yanju.app.home.wallpaper.HomeWallpaperAdapter wallpaperAdapter = (com.dornenex.yanju.app.home.wallpaper.HomeWallpaperAdapter) obj2;
                RecyclerView.ViewHolder viewHolder10 = (HomeWallpaperAdapter$ViewHolder) obj;
                int bindingAdapterPosition8 = viewHolder10.getBindingAdapterPosition();
                if (bindingAdapterPosition8 == RecyclerView.NO_POSITION) {
                    return;
                }
                WallpaperItem wallpaperItem2 = (WallpaperItem) wallpaperAdapter.getItem(bindingAdapterPosition8);
                if (wallpaperItem2 == null) {
                    return;
                }
                Integer valueOf9 = Integer.valueOf(viewHolder10.getBindingAdapterPosition());
                wallpaperAdapter.onItemClick.invoke(wallpaperItem2, valueOf9);
                return;
            case 27:
                // Wallpaper category: the item is cast to HomeWallpaperCategoryItem2 and passed on
                // its own to onCategoryClick.
                HomeWallpaperCategoryAdapter wallpaperCategoryAdapter = (HomeWallpaperCategoryAdapter) obj2;
                int adapterPosition9 = ((HomeWallpaperCategoryAdapter$ViewHolder) obj).getBindingAdapterPosition();
                if (adapterPosition9 == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeWallpaperCategoryItem2 homeWallpaperCategoryItem = (HomeWallpaperCategoryItem2) wallpaperCategoryAdapter.getItem(adapterPosition9);
                if (homeWallpaperCategoryItem == null) {
                    return;
                }
                wallpaperCategoryAdapter.onCategoryClick.invoke(homeWallpaperCategoryItem);
                return;
            case 28:
                // Membership terms. proPaymentState is checked first, then appNavigator, and
                // either being null throws NullPointerException before the intent is built.
                ProFragment proFragment = (ProFragment) obj2;
                Context context5 = (Context) obj;
                AppNavigator appNavigator3 = proFragment.appNavigator;
                ProPaymentState proPaymentState = proFragment.proPaymentState;
                // both injected fields must be set
                Objects.requireNonNull(proPaymentState);
                Objects.requireNonNull(appNavigator3);
                proFragment.startActivity(AppNavigator.urlIntent(context5, "https://app.example/vip-protocol.html", true));
                return;
            default:
                // Restore purchases, used for every type outside 0 to 28. The product list is read
                // before the branch decides where to go.
                ProFragment proFragment2 = (ProFragment) obj2;
                NavController navController = (NavController) obj;
                int i15 = ProFragment.defaultValue;
                Object productList = proFragment2.getViewModel().productList.getValue();
                ProViewModel viewModel4 = proFragment2.getViewModel();
                // With no product list loaded, restoring is set to true in the saved state and the
                // app navigates to a fixed destination with default options. Otherwise
                // ProRestoreCoroutine runs in the view model's scope.
                if (productList == null) {
                    Boolean bool = Boolean.TRUE;
                    viewModel4.savedStateHandle.set("restoring", bool);
                    navController.navigate(2131231262, null, NavOptionsProvider.defaultOptions());
                    return;
                }
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel4), null, 0, new ProRestoreCoroutine(viewModel4, null), 3);
                return;
        }
    }

    /**
     * Shortcut for case 1. It fills the slots opposite to the general constructor, putting the
     * adapter in second and the holder in first, which is the order that case 1 casts.
     */
    public ClickListener(ShowcaseListAdapter showcaseListAdapter, RecyclerView.ViewHolder viewHolder) {
        this.type = 1;
        this.second = showcaseListAdapter;
        this.first = viewHolder;
    }
}
