/*
 * Paginated RecyclerView adapter for discover feed cards. Each card shows the uploader's avatar
 * and nickname, a grid of images, a like count and state, a title and a badge dot. A full bind
 * fills every part, while partial binds driven by payload markers refresh only the like block, the
 * title or the dot. View holders are built by looking up each child view by resource id, failing
 * with the missing view's name. Four icons on each card get click listeners indexed 0 to 3.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverAdapter$1;
import com.dornenex.yanju.app.home.discover.HomeDiscoverAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HomeDiscoverListAdapter extends PaginationListAdapter {
   /**
    * The dot is shown only when this is exactly Boolean.FALSE; both null and TRUE hide it.
    */
   public Boolean badgeVisible;
   public Long selectedId;
   public final Function3 onItemClick;
   public final Function2 onLikeClick;
   public final Function2 onDownloadClick;
   public final Function1 onTitleClick;
   public final Function1 onMoreClick;

   public HomeDiscoverListAdapter(Function0 fetchNextPage, Function3 onItemClick, Function2 onLikeClick, Function2 onDownloadClick, Function1 onTitleClick, Function1 onMoreClick) {
      super(5, fetchNextPage, new HomeDiscoverAdapter$1());
      this.onItemClick = onItemClick;
      this.onLikeClick = onLikeClick;
      this.onDownloadClick = onDownloadClick;
      this.onTitleClick = onTitleClick;
      this.onMoreClick = onMoreClick;
   }

   /**
    * Binds only the like block, so it serves both the full bind and the like payload; a null item
    * clears the count and unselects the like icon.
    */
   public final void bindDiscoverItem(ListItemHomeDiscoverBinding binding, DiscoverItem item) {
      binding.textLike.setText(item != null ? (String) item.like.getValue() : null);
      LottieAnimationView animationView = binding.lottieAnimationView;
      // Cancelling first stops any animation left over from an earlier bind of this recycled view.
      // The follow-up work is posted to the view's queue, so it runs on a later turn of the main
      // thread rather than inside this bind.
      animationView.cancelAnimation();
      animationView.post(new TaskRunnable(4, item, this, binding));
      boolean liked = item != null && item.likeStatus;
      binding.imageLike.setSelected(liked);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HomeDiscoverAdapter$ViewHolder viewHolder = (HomeDiscoverAdapter$ViewHolder) holder;
      DiscoverItem item = (DiscoverItem) this.getItem(position);
      ListItemHomeDiscoverBinding binding = viewHolder.binding;
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(binding.imageAvatar);
      HomeUploaderEntity uploader;
      String avatarUrl;
      if (item != null && (uploader = item.uploader) != null) {
         avatarUrl = uploader.avatarImageUrl;
      } else {
         avatarUrl = null;
      }

      // Loading into the same ImageView replaces any earlier Glide request for that recycled view;
      // a null URL is passed on as well when the item or its uploader is missing.
      requestManager.load(avatarUrl).apply(GlideOptions.defaultOptions()).into(binding.imageAvatar);
      HomeUploaderEntity nickUploader;
      String name;
      if (item != null && (nickUploader = item.uploader) != null) {
         name = nickUploader.name;
      } else {
         name = null;
      }

      binding.textNick.setText(name);
      ContentCategory contentType = item != null ? item.type : null;
      // Three content types use the plain image grid, and the wallpaper type below uses its own
      // items and span rule. Any other type clears the image list.
      boolean useImageGrid = ObjectUtils.areEqual(contentType, SharedAdapter.DIGEST_HELPER)
            || contentType instanceof StickerKey
            || ObjectUtils.areEqual(contentType, SharedAdapter.CONNECTION_HELPER);
      // Three columns is the default, and each branch below lowers it to two only for small image
      // counts.
      int spanCount = 3;
      HomeWallpaperCategoryItemHolder adapter = viewHolder.itemAdapter;
      RecyclerView recyclerImage = binding.recyclerImage;
      if (useImageGrid) {
         Iterable images = (Iterable) item.imageList;
         ArrayList items = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(images));
         for (DiscoverImageEntity image : (Iterable<DiscoverImageEntity>) images) {
            items.add(new HomeDiscoverStickerItem(image));
         }

         ListUtilsKt.setItems(adapter, items);
         GridLayoutManager layoutManager = (GridLayoutManager) recyclerImage.getLayoutManager();
         // Example: 4 images give 2 columns, a 2 by 2 block, while 5 images keep 3 columns.
         if (item.imageList.size() <= 4) {
            spanCount = 2;
         }

         layoutManager.setSpanCount(spanCount);
      } else if (ObjectUtils.areEqual(contentType, SharedAdapter.CACHE_HELPER)) {
         Iterable images = (Iterable) item.imageList;
         ArrayList items = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(images));
         for (DiscoverImageEntity image : (Iterable<DiscoverImageEntity>) images) {
            items.add(new HomeDiscoverWallpaperItem(image));
         }

         ListUtilsKt.setItems(adapter, items);
         GridLayoutManager layoutManager = (GridLayoutManager) recyclerImage.getLayoutManager();
         int size = item.imageList.size();
         // Example: 1, 2 or 4 wallpapers use 2 columns; 3 wallpapers, or 5 and more, use 3.
         if (size == 1 || size == 2 || size == 4) {
            spanCount = 2;
         }

         layoutManager.setSpanCount(spanCount);
      } else {
         // Clearing the list keeps a recycled holder from showing the previous card's images.
         ListUtilsKt.setItems(adapter, new ArrayList<>());
      }

      // The listener is rebuilt with the current item on each full bind, because the holder may
      // now show a different item.
      viewHolder.adapter.setOnClickListener(new SelectionUpdater(1, item, this));
      this.bindDiscoverItem(binding, item);
      TextView textTitle = binding.textTitle;
      textTitle.setText(item != null ? (String) item.title.getValue() : null);
      textTitle.setSelected(item != null && item.isVip);
      binding.viewDot.setVisibility(!ObjectUtils.areEqual(this.badgeVisible, Boolean.FALSE) ? View.GONE : View.VISIBLE);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      HomeDiscoverAdapter$ViewHolder viewHolder = (HomeDiscoverAdapter$ViewHolder) holder;
      // Only a non-empty payload list takes the partial path; an empty one goes to the base class.
      if (((Collection) payloads).isEmpty()) {
         super.onBindViewHolder(viewHolder, position, payloads);
      } else {
         // RecyclerView can merge several payloads into one list, so each is applied in turn;
         // markers other than the three below are ignored.
         for (Object payload : payloads) {
            ListItemHomeDiscoverBinding binding = viewHolder.binding;
            if (ObjectUtils.areEqual(payload, SharedAdapter.CODEC_ADAPTER)) {
               this.bindDiscoverItem(binding, (DiscoverItem) this.getItem(position));
            } else if (ObjectUtils.areEqual(payload, SharedAdapter.PLATFORM_ADAPTER)) {
               DiscoverItem item = (DiscoverItem) this.getItem(position);
               binding.textTitle.setText(item != null ? (String) item.title.getValue() : null);
               binding.textTitle.setSelected(item != null && item.isVip);
            } else if (ObjectUtils.areEqual(payload, SharedAdapter.COLOR_PARSER)) {
               // This applies the same dot rule as the full bind, so a change to badgeVisible can
               // be shown without rebinding the whole card.
               binding.viewDot.setVisibility(!ObjectUtils.areEqual(this.badgeVisible, Boolean.FALSE) ? View.GONE : View.VISIBLE);
            }
         }
      }

   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      HomeDiscoverAdapter$ViewHolder viewHolder = (HomeDiscoverAdapter$ViewHolder) holder;
      // Stopping the animation after the base class's recycle work keeps a detached card from
      // playing on.
      super.onViewRecycled(viewHolder);
      viewHolder.binding.lottieAnimationView.cancelAnimation();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with the parent but without attaching gives the card its layout params while
      // leaving the attachment to RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131427736, parent, false);
      // missingId always holds the id being checked, so when the chain stops, the exception names
      // the first child not found; if imageLike is absent, it holds that view's id.
      int missingId = 2131231125;
      View imageDown = ViewBindings.findChildViewById(view, 2131231125);
      if (imageDown != null) {
         missingId = 2131231130;
         View imageMore = ViewBindings.findChildViewById(view, 2131231130);
         if (imageMore != null) {
            missingId = 2131231139;
            View imageLike = ViewBindings.findChildViewById(view, 2131231139);
            if (imageLike != null) {
               missingId = 2131231142;
               ImageView imageAvatarFrame = (ImageView) ViewBindings.findChildViewById(view, 2131231142);
               if (imageAvatarFrame != null) {
                  missingId = 2131231195;
                  // This card view and the image checked further down are only tested for presence
                  // and are not kept in the binding.
                  if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131231195) != null) {
                     missingId = 2131231388;
                     ImageView imageAvatar = (ImageView) ViewBindings.findChildViewById(view, 2131231388);
                     if (imageAvatar != null) {
                        missingId = 2131231394;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131231394) != null) {
                           missingId = 2131231407;
                           ImageView viewDot = (ImageView) ViewBindings.findChildViewById(view, 2131231407);
                           if (viewDot != null) {
                              missingId = 2131232113;
                              RecyclerView recyclerImage = (RecyclerView) ViewBindings.findChildViewById(view, 2131232113);
                              if (recyclerImage != null) {
                                 missingId = 2131232121;
                                 LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131232121);
                                 if (lottieAnimationView != null) {
                                    missingId = 2131232389;
                                    TextView textTitle = (TextView) ViewBindings.findChildViewById(view, 2131232389);
                                    if (textTitle != null) {
                                       missingId = 2131232396;
                                       TextView textLike = (TextView) ViewBindings.findChildViewById(view, 2131232396);
                                       if (textLike != null) {
                                          missingId = 2131232399;
                                          TextView textNick = (TextView) ViewBindings.findChildViewById(view, 2131232399);
                                          if (textNick != null) {
                                             MaterialCardView root = (MaterialCardView) view;
                                             ListItemHomeDiscoverBinding binding = new ListItemHomeDiscoverBinding(root,
                                                   imageDown, imageMore, imageLike, imageAvatarFrame, imageAvatar, viewDot,
                                                   recyclerImage, lottieAnimationView, textTitle, textLike, textNick);
                                             HomeDiscoverAdapter$ViewHolder holder = new HomeDiscoverAdapter$ViewHolder(binding);
                                             ListItemHomeDiscoverBinding holderBinding = holder.binding;
                                             // Listeners are created once per holder, with indexes
                                             // 0 to 3 for the avatar frame, download, like and
                                             // more icons, and they hold the holder rather than a
                                             // fixed item.
                                             holderBinding.imageAvatarFrame.setOnClickListener(new HomeDiscoverClickListener(this, holder, 0));
                                             holderBinding.imageDown.setOnClickListener(new HomeDiscoverClickListener(this, holder, 1));
                                             holderBinding.imageLike.setOnClickListener(new HomeDiscoverClickListener(this, holder, 2));
                                             holderBinding.imageMore.setOnClickListener(new HomeDiscoverClickListener(this, holder, 3));
                                             return holder;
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

      // The message turns the id into its resource name, so the failure shows which view the
      // layout lacks.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
