/*
 * Screen with two lists: widget categories, and the widgets of the chosen category, both driven by
 * ShowcaseWidgetViewModel. onViewCreated binds the layout by hand, inserts a background image view
 * beneath all other children, and wires the category list through PaginationBinder with a footer.
 * It then observes two LiveData values: the chosen category updates the category adapter and list,
 * and the selected widgets feed the widget list.
 */
package com.dornenex.yanju.app.beautification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.databinding.ListItemPaginationFooterBinding;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.beautification.databinding.FragmentShowcaseWidgetBinding;

import kotlin.Lazy;

import unnamed.WidgetSelectionObserver;
import unnamed.FunctionObserver;
import unnamed.SerializableHolder;
import unnamed.LazyFactory;
import unnamed.ClassNames;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.ShowcaseCategoryAdapter;
import unnamed.ViewModelExtrasProvider;
import unnamed.DefaultFactoryProvider;
import unnamed.ClickDispatcher;
import unnamed.RoundedBitmapView;
import unnamed.AbstractSdkInitializer;
import unnamed.DispatchingLambda2;
import unnamed.DispatchingCallback;
import unnamed.LazyFactory2;
import unnamed.CategoryClickHandler;
import unnamed.CoroutineUtilsKt;
import unnamed.PaginationBinder;

public final class ShowcaseWidgetFragment extends Hilt_ShowcaseWidgetFragment {
    public static final /* synthetic */ int $r8$clinit = 0;

    /**
     * Filled by the Hilt base class during onAttach, so it is null before the fragment is
     * attached.
     */
    public AbstractSdkInitializer repository;

    // viewmodel的懒加载
    public final Lazy viewModelLazy;

    // 构造器
    public ShowcaseWidgetFragment() {
        // Passing 0 is harmless, since the parent constructor supplies its own layout.
        super(0);
        // One lazy owner is shared by the store, extras and factory producers below, so all three
        // resolve against the same owner.
        final Lazy ownerLazy = LazyFactory2.lazy(1, new LazyFactory(this, 0));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                // 当前的ViewModelStoreOwner
                this,
                // 自己的ViewModel的kClass
                ClassNames.kotlinClassOf(ShowcaseWidgetViewModel.class),
                // StoreProducer的getter
                new FragmentViewModelStoreFactory(ownerLazy, 0),
                // ExtrasProducer
                new ViewModelExtrasProvider(ownerLazy, 0),
                // 默认工厂提供者
                new DefaultFactoryProvider(this, ownerLazy, 0));
    }

    /**
     * Each lookup first stores its id in missingId, so the exception at the end names the first
     * absent view. For example, if the footer is absent, missingId still holds the footer id when
     * the nesting falls through.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // 视图绑定自己fragment的视图，缺少子视图时记下其id
        int missingId = 2131231184;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131231184);
        if (titleText != null) {
            missingId = 2131231402;
            // The image view and, further down, the status bar view are only checked for presence;
            // neither is kept.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131231402) != null) {
                missingId = 2131232096;
                View footerView = ViewBindings.findChildViewById(view, 2131232096);
                if (footerView != null) {
                    ListItemPaginationFooterBinding footerBinding = ListItemPaginationFooterBinding.bind(footerView);
                    missingId = 2131232111;
                    RecyclerView widgetList = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
                    if (widgetList != null) {
                        missingId = 2131232112;
                        RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(view, 2131232112);
                        if (categoryList != null) {
                            missingId = 2131232516;
                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                // The root view must be a ConstraintLayout, because the background
                                // view is placed with constraint params.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                FragmentShowcaseWidgetBinding binding = new FragmentShowcaseWidgetBinding(layout,
                                        titleText, footerBinding, widgetList, categoryList);
                                // 在最底层加入背景图
                                int backgroundColor = Color.parseColor("#F8F8F8");
                                // 1 & 1 is 1, so the drawable resource is used; 1 & 2 is 0, so the
                                // branch below is skipped and the parsed color is kept.
                                int backgroundRes = (1 & 1) != 0 ? 2131165576 : 0;
                                if ((1 & 2) != 0) {
                                    backgroundColor = 0;
                                }
                                RoundedBitmapView background = new RoundedBitmapView(layout.getContext());
                                Bitmap bitmap = null;
                                // Any Throwable from decoding leaves the image null, while the
                                // color is still set.
                                try {
                                    bitmap = BitmapFactory.decodeResource(background.getResources(), backgroundRes);
                                } catch (Throwable e) {
                                }
                                background.image = bitmap;
                                background.color = backgroundColor;
                                // Width 0 with start and end tied to the parent stretches the view
                                // across it. -2 makes the height wrap its content, and the top is
                                // pinned to the parent's top.
                                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, -2);
                                params.startToStart = 0;
                                params.endToEnd = 0;
                                params.topToTop = 0;
                                // Index 0 puts the background beneath every child already in the
                                // layout, so it draws first.
                                layout.addView(background, 0, params);
                                titleText.setOnClickListener(new ClickDispatcher(2, this));
                                // The category adapter is built from the paging entity's load
                                // field and sends clicks to the view model through
                                // CategoryClickHandler.
                                ShowcaseCategoryAdapter showcaseCategoryAdapter = new ShowcaseCategoryAdapter(getViewModel().categories.load, new CategoryClickHandler(getViewModel()));
                                // PaginationBinder 适配器
                                PaginationBinder binder = new PaginationBinder(categoryList, showcaseCategoryAdapter);
                                // The list gets the binder's concatenated adapter rather than the
                                // category adapter alone, so the footer rows bound next share the
                                // list with the categories.
                                categoryList.setAdapter(binder.createConcatAdapter());
                                // 绑定适配器
                                PaginationBinder.bindFooter(binder, getViewLifecycleOwner(), getViewModel().categories, new DispatchingLambda2(0, this), null, 248);

                                // 观察选中的分类
                                getViewModel().categoryLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(0, new DispatchingCallback(0, showcaseCategoryAdapter, categoryList)));

                                // One holder instance is handed to the observer below, which is
                                // created once per view, so every selected-widgets update sees the
                                // same holder.
                                SerializableHolder selectedWidgetsAdapter = new SerializableHolder();

                                // viewmodel层的数据，实时同步更新
                                getViewModel().selectedWidgets.observe(getViewLifecycleOwner(), new FunctionObserver(0, new WidgetSelectionObserver(selectedWidgetsAdapter, this, widgetList, binding, context)));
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
     * Every call returns the same instance from the lazy built in the constructor.
     */
    public final ShowcaseWidgetViewModel getViewModel() {
        return (ShowcaseWidgetViewModel) viewModelLazy.getValue();
    }
}
