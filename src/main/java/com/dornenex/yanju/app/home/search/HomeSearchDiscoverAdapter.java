/*
 * Paged RecyclerView adapter for discover search results. Each row shows an uploader, a like
 * status, a collect label, an optional indicator and a nested grid of images. Rows are diffed by
 * HomeSearchDiscoverAdapter$1. A full bind fills every part, while the payload bind refreshes only
 * the status, collect label or indicator named by each payload. Each holder owns a FastAdapter for
 * its nested grid, which every full bind refills and re-lays out. The constructor's callbacks are
 * stored here, and the listeners set in onCreateViewHolder and onBindViewHolder receive this
 * adapter.
 */
package com.dornenex.yanju.app.home.search;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchDiscoverBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ContentCategory;
import unnamed.DiscoverImageEntity;
import unnamed.DiscoverItem;
import unnamed.DispatchingCallback;
import unnamed.FragmentNavigationAction;
import unnamed.GlideOptions;
import unnamed.HomeDiscoverStickerItem;
import unnamed.HomeDiscoverWallpaperItem;
import unnamed.HomeSearchClickListener2;
import unnamed.HomeUploaderEntity;
import unnamed.HomeWallpaperCategoryItemHolder;
import com.bumptech.glide.RequestManager;
import unnamed.ObjectUtils;
import unnamed.SharedAdapter;
import unnamed.StickerKey;
import unnamed.TaskRunnable;

public final class HomeSearchDiscoverAdapter extends PaginationListAdapter {
    public final Function3 onDiscoverClick;
    public final Function2 onPlayClick;
    public final Function2 onCollectClick;
    public final Function1 onAvatarClick;
    public final Function1 onFilterClick;
    /**
     * Three-state flag: the indicator image is shown only when this is exactly FALSE, and null or
     * TRUE hide it.
     */
    public Boolean indicatorVisible;
    public Long lastId;

    /**
     * Holder for one discover row. It keeps the binding and a nested FastAdapter over its own item
     * list, attached once to the row's inner imageList when the holder is created.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final FastAdapter fastAdapter;
        public final ListItemHomeSearchDiscoverBinding binding;
        public final HomeWallpaperCategoryItemHolder itemAdapter;

        public ViewHolder(ListItemHomeSearchDiscoverBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            this.itemAdapter = new HomeWallpaperCategoryItemHolder();
            // The item adapter is the adapter's only item list, at index 0.
            this.fastAdapter = FastAdapter.Companion.with(this.itemAdapter);
            binding.imageList.setAdapter(this.fastAdapter);
        }

    }

    public HomeSearchDiscoverAdapter(Function0 loadMore, FragmentNavigationAction onDiscoverClick, Function2 onPlayClick, Function2 onCollectClick, DispatchingCallback onAvatarClick, Function1 onFilterClick) {
        super(5, loadMore, new HomeSearchDiscoverAdapter$1());
        this.onDiscoverClick = onDiscoverClick;
        this.onPlayClick = onPlayClick;
        this.onCollectClick = onCollectClick;
        this.onAvatarClick = onAvatarClick;
        this.onFilterClick = onFilterClick;
    }

    /**
     * Refreshes only the like status part: text from likeText, selected state from liked, and the
     * Lottie animation. The full bind and the like payload both call it, so the two paths give the
     * same result; a null item clears the text and unselects the area.
     */
    public final void bindStatus(ListItemHomeSearchDiscoverBinding binding, DiscoverItem item) {
        binding.statusText.setText(item != null ? (String) item.likeText.getValue() : null);
        LottieAnimationView animation = binding.statusAnimation;
        // Stops any animation left from the item this view showed before. The next step is posted,
        // so it runs later from the view's message queue, after this bind returns.
        animation.cancelAnimation();
        animation.post(new TaskRunnable(5, item, this, binding));
        boolean hasPlayed;
        if (item != null) {
            hasPlayed = item.liked;
        } else {
            hasPlayed = false;
        }

        binding.statusArea.setSelected(hasPlayed);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DiscoverItem item = (DiscoverItem) this.getItem(position);

        ListItemHomeSearchDiscoverBinding binding = viewHolder.binding;
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        // into() replaces any earlier request on the same view, so a null URL still replaces a
        // recycled avatar's load.
        RequestManager builder = com.bumptech.glide.Glide.with(binding.avatarImage);
        HomeUploaderEntity uploader;
        String imageUrl;
        if (item != null && (uploader = item.uploader) != null) {
            imageUrl = uploader.avatarImageUrl;
        } else {
            imageUrl = null;
        }

        builder.load(imageUrl).apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
        HomeUploaderEntity nameUploader;
        String name;
        if (item != null && (nameUploader = item.uploader) != null) {
            name = nameUploader.name;
        } else {
            name = null;
        }
        binding.nameText.setText(name);
        ContentCategory type;
        if (item != null) {
            type = item.type;
        } else {
            type = null;
        }

        // Three type values make a sticker row: DIGEST_HELPER, any StickerKey, and
        // CONNECTION_HELPER. CACHE_HELPER makes a wallpaper row, and any other type leaves the
        // inner grid and its span count untouched.
        boolean isSticker;
        if (ObjectUtils.areEqual(type, SharedAdapter.DIGEST_HELPER)) {
            isSticker = true;
        } else if (type instanceof StickerKey) {
            isSticker = true;
        } else {
            isSticker = ObjectUtils.areEqual(type, SharedAdapter.CONNECTION_HELPER);
        }

        // Three columns by default; each branch below narrows this to two for small image counts.
        int spanCount = 3;
        HomeWallpaperCategoryItemHolder itemAdapter = viewHolder.itemAdapter;
        RecyclerView imageList = binding.imageList;
        GridLayoutManager layoutManager;
        if (isSticker) {
            Iterable images = (Iterable) item.images;
            ArrayList items = new ArrayList<>(item.images.size());
            for (DiscoverImageEntity image : (Iterable<DiscoverImageEntity>) images) {
                items.add(new HomeDiscoverStickerItem(image));
            }

            itemAdapter.setNewList(items, false);
            // The cast assumes the inner list already has a GridLayoutManager; any other manager
            // throws ClassCastException.
            layoutManager = (GridLayoutManager) imageList.getLayoutManager();
            // Stickers: four or fewer images use two columns, so 4 images make a 2x2 grid. Five or
            // more use three columns.
            if (item.images.size() <= 4) {
                spanCount = 2;
            }

            layoutManager.setSpanCount(spanCount);
        } else if (ObjectUtils.areEqual(type, SharedAdapter.CACHE_HELPER)) {
            Iterable images = (Iterable) item.images;
            ArrayList items = new ArrayList<>(item.images.size());
            for (DiscoverImageEntity image : (Iterable<DiscoverImageEntity>) images) {
                items.add(new HomeDiscoverWallpaperItem(image));
            }

            itemAdapter.setNewList(items, false);
            layoutManager = (GridLayoutManager) imageList.getLayoutManager();
            int size = item.images.size();
            // Wallpapers: 1, 2 or 4 images use two columns, so 4 gives 2x2. Three images fill one
            // row of three, and 5 or more also use three columns.
            if (size == 1 || size == 2 || size == 4) {
                spanCount = 2;
            }

            layoutManager.setSpanCount(spanCount);
        }

        // Replaced on every bind, so taps on nested images are tied to the item bound now, not to
        // the one a recycled holder showed last.
        viewHolder.fastAdapter.setOnClickListener(new DiscoverItemClickListener(item, this));
        this.bindStatus(binding, item);
        String sizeLabel = item != null ? (String) item.collectText.getValue() : null;

        TextView sizeLabelText = binding.sizeLabelText;
        sizeLabelText.setText(sizeLabel);
        // Selected only when the item exists and is collected; the collect payload path applies
        // the same rule.
        boolean needUnlock = true;
        if (item == null || !item.collected) {
            needUnlock = false;
        }

        sizeLabelText.setSelected(needUnlock);
        int visibility;
        // Same rule as the LOCALE_HELPER payload: 8 (View.GONE) unless indicatorVisible is exactly
        // FALSE, then 0 (View.VISIBLE).
        if (!ObjectUtils.areEqual(this.indicatorVisible, Boolean.FALSE)) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        binding.indicatorImage.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427741, parent, false);
        // id always holds the view id being checked next, so the exception at the end names the
        // first required child that is missing.
        int id = 2131231125;
        View clickArea = ViewBindings.findChildViewById(view, 2131231125);
        if (clickArea != null) {
            id = 2131231130;
            View actionArea = ViewBindings.findChildViewById(view, 2131231130);
            if (actionArea != null) {
                id = 2131231139;
                View statusArea = ViewBindings.findChildViewById(view, 2131231139);
                if (statusArea != null) {
                    id = 2131231142;
                    ImageView actionImage = (ImageView) ViewBindings.findChildViewById(view, 2131231142);
                    if (actionImage != null) {
                        id = 2131231195;
                        // This card and the ImageView checked next must exist, but neither is
                        // passed into the binding.
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131231195) != null) {
                            id = 2131231388;
                            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, 2131231388);
                            if (avatarImage != null) {
                                id = 2131231394;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131231394) != null) {
                                    id = 2131231407;
                                    ImageView indicatorImage = (ImageView) ViewBindings.findChildViewById(view, 2131231407);
                                    if (indicatorImage != null) {
                                        id = 2131232113;
                                        RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131232113);
                                        if (imageList != null) {
                                            id = 2131232121;
                                            LottieAnimationView statusAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131232121);
                                            if (statusAnimation != null) {
                                                id = 2131232389;
                                                TextView sizeLabelText = (TextView) ViewBindings.findChildViewById(view, 2131232389);
                                                if (sizeLabelText != null) {
                                                    id = 2131232396;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131232396);
                                                    if (statusText != null) {
                                                        id = 2131232399;
                                                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131232399);
                                                        if (nameText != null) {
                                                            ListItemHomeSearchDiscoverBinding binding = new ListItemHomeSearchDiscoverBinding((ConstraintLayout) view, clickArea, actionArea, statusArea, actionImage, avatarImage, indicatorImage, imageList, statusAnimation, sizeLabelText, statusText, nameText);

                                                            ViewHolder viewHolder = new ViewHolder(binding);
                                                            ListItemHomeSearchDiscoverBinding holderBinding = viewHolder.binding;
                                                            // Listeners are set once per holder, not on each
                                                            // bind. Each gets this adapter, the holder and an
                                                            // index from 0 to 3 that tells the four tap areas
                                                            // apart.
                                                            holderBinding.actionImage.setOnClickListener(new HomeSearchClickListener2(this, viewHolder, 0));
                                                            holderBinding.clickArea.setOnClickListener(new HomeSearchClickListener2(this, viewHolder, 1));
                                                            holderBinding.statusArea.setOnClickListener(new HomeSearchClickListener2(this, viewHolder, 2));
                                                            holderBinding.actionArea.setOnClickListener(new HomeSearchClickListener2(this, viewHolder, 3));
                                                            return viewHolder;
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

        // Reached only when a lookup returned null; the resource name of that id makes the failure
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        super.onViewRecycled(viewHolder);
        // Stops the status animation so a recycled view does not keep playing for an item it no
        // longer shows.
        viewHolder.binding.statusAnimation.cancelAnimation();
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type for every position, equal to the layout id inflated in onCreateViewHolder.
        return 2131427741;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // An empty payload list means a full rebind. Otherwise each payload updates only its part,
        // and unknown payloads are ignored. Several payloads merged for one position are all
        // applied, in order.
        if (!((Collection) list).isEmpty()) {
            for (Object obj : list) {
                boolean statusChanged = ObjectUtils.areEqual(obj, SharedAdapter.DATE_HELPER);
                ListItemHomeSearchDiscoverBinding binding = viewHolder.binding;
                if (statusChanged) {
                    // Like payload: runs bindStatus again, exactly as the full bind does.
                    this.bindStatus(binding, (DiscoverItem) this.getItem(position));
                } else {
                    boolean sizeLabelChanged = ObjectUtils.areEqual(obj, SharedAdapter.SIZE_HELPER);
                    int visibility = 0;
                    // Collect payload: refreshes the label text and its selected state from the
                    // current item.
                    if (sizeLabelChanged) {
                        DiscoverItem item = (DiscoverItem) this.getItem(position);
                        TextView sizeLabelText = binding.sizeLabelText;
                        sizeLabelText.setText(item != null ? (String) item.collectText.getValue() : null);
                        boolean needUnlock = false;
                        if (item != null) {
                            needUnlock = item.collected;
                        }

                        sizeLabelText.setSelected(needUnlock);
                    } else if (ObjectUtils.areEqual(obj, SharedAdapter.LOCALE_HELPER)) {
                        ImageView indicatorImage = binding.indicatorImage;
                        if (!ObjectUtils.areEqual(this.indicatorVisible, Boolean.FALSE)) {
                            visibility = 8;
                        }

                        indicatorImage.setVisibility(visibility);
                    }
                }
            }
        } else {
            // Defers to the superclass; RecyclerView's default forwards this to the two-argument
            // onBindViewHolder above.
            super.onBindViewHolder(viewHolder, position, list);
        }

    }
}
