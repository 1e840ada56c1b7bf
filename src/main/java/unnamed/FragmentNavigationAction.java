/*
 * Turns a tap on a discover item into navigation to the matching detail screen. The three-argument
 * invoke takes the item, an image and an index, and calls navigate with the item and the index as
 * position. navigate gets a NavController from the host fragment, whose type is fixed by variant.
 * It then branches on the item's type to the avatar, sticker, wallpaper or background screen, each
 * with a Bundle built from the item's images or its sticker category. Items of any other type lead
 * to no navigation.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FragmentNavigationAction extends Lambda implements Function3 {
  /**
   * Names the host held in fragment: 0 a HomeDiscoverFragment, 1 a MyContentFragment, any other
   * value a HomeSearchFragment. A different host fails the cast in navigate.
   */
  public final int variant;
  /**
   * Held as Object and cast in navigate to the host type that variant selects.
   */
  public final Object fragment;

  @Override
  public final Object invoke(Object item, Object image, Object index) {
    DiscoverItem discoverItem = (DiscoverItem) item;
    DiscoverImageEntity discoverImageEntity = (DiscoverImageEntity) image;
    Unit unit = Unit.INSTANCE;
    int position = ((Number) index).intValue();
    // All three variants make the same call because navigate does its own dispatch on variant.
    switch (this.variant) {
      case 0:
        navigate(discoverItem, position);
        return unit;
      case 1:
        navigate(discoverItem, position);
        return unit;
      default:
        navigate(discoverItem, position);
        return unit;
    }
  }

  public FragmentNavigationAction(int variant, Object fragment) {
    // Arity 3 matches the Function3 invoke.
    super(3);
    this.variant = variant;
    this.fragment = fragment;
  }

  public final void navigate(DiscoverItem discoverItem, int position) {
    NavController navController;
    Bundle bundle;
    NavOptions options;
    // The item's images, in order, become the pages of the avatar, wallpaper or background screen,
    // so position indexes the same image in the rebuilt list.
    List list = discoverItem.images;
    SharedAdapter sharedAdapter = SharedAdapter.CONNECTION_HELPER;
    SharedAdapter sharedAdapter2 = SharedAdapter.CACHE_HELPER;
    SharedAdapter sharedAdapter3 = SharedAdapter.DIGEST_HELPER;
    // Starts at the wallpaper action; the wallpaper branches keep it, and the avatar and
    // background branches overwrite it.
    int actionId = R.id.action_homeWallpaperDetailFragment;
    Object obj = this.fragment;
    switch (this.variant) {
      case 0:
        // Branch order for every host: DIGEST_HELPER selects the avatar screen, a StickerKey the
        // sticker screen, CACHE_HELPER the wallpaper screen and CONNECTION_HELPER the background
        // screen. The type is compared with ObjectUtils.isEqual, except StickerKey, which is
        // matched by class.
        if (ObjectUtils.isEqual(discoverItem.type, sharedAdapter3)) {
          // From the discover host the controller comes from
          // HomeDiscoverFragment.getNavController, not from FragmentKt as in the other variants.
          navController = HomeDiscoverFragment.getNavController((HomeDiscoverFragment) obj);
          actionId = R.id.action_homeAvatarDetailFragment;
          WidgetSize companion = HomeAvatarDetailFragment.Companion;
          List<DiscoverImageEntity> list2 = list;
          // The list is presized from NamedConfigRepository.collectionSizeOrDefault over the
          // images and filled in their order.
          ArrayList arrayList = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list2));
          for (DiscoverImageEntity discoverImageEntity2 : list2) {
            // Each image keeps its id, its three image URLs and its uploader as a
            // HomeAvatarEntity.
            arrayList.add(
                new HomeAvatarEntity(
                    discoverImageEntity2.id,
                    discoverImageEntity2.thumbnailImageUrl,
                    discoverImageEntity2.previewImageUrl,
                    discoverImageEntity2.highResolutionImageUrl,
                    discoverImageEntity2.uploader));
          }
          // The bundle gets the avatar list, 0L, null, the tapped position and 6. For images [a,
          // b, c] tapped at 2, it is built from all three avatars and position 2.
          bundle = WidgetSize.buildAvatarArguments(arrayList, 0L, null, position, 6);
          options = NavOptionsDefaults.defaultNavOptions();
        } else {
          DiscoverType discoverType = discoverItem.type;
          // A sticker item needs no image list: only the StickerKey's categoryId and the position
          // go into the bundle. It navigates and returns at once instead of reaching the shared
          // navigate call below.
          if (discoverType instanceof StickerKey) {
            NavController findNavController =
                HomeDiscoverFragment.getNavController((HomeDiscoverFragment) obj);
            StickerKey stickerKey = (StickerKey) discoverType;
            NavOptions defaultNavOptions = NavOptionsDefaults.defaultNavOptions();
            Bundle buildStickerArguments =
                WidgetSize.buildStickerArguments(stickerKey.categoryId, null, position, 2);
            findNavController.navigate(
                R.id.action_homeStickerDetailFragment, buildStickerArguments, defaultNavOptions);
            return;
          }
          // Wallpaper branch: actionId keeps its initial value, and the bundle comes from
          // SharedAdapter.buildPagerArguments instead of a WidgetSize builder.
          if (ObjectUtils.isEqual(discoverType, sharedAdapter2)) {
            navController = HomeDiscoverFragment.getNavController((HomeDiscoverFragment) obj);
            int companion2 = HomeWallpaperDetailFragment.defaultTarget;
            List<DiscoverImageEntity> list3 = list;
            ArrayList arrayList2 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list3));
            for (DiscoverImageEntity discoverImageEntity3 : list3) {
              arrayList2.add(
                  new WallpaperItem(
                      discoverImageEntity3.id,
                      discoverImageEntity3.thumbnailImageUrl,
                      discoverImageEntity3.previewImageUrl,
                      discoverImageEntity3.highResolutionImageUrl,
                      discoverImageEntity3.uploader));
            }
            bundle = SharedAdapter.buildPagerArguments(arrayList2, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          } else if (!ObjectUtils.isEqual(discoverType, sharedAdapter)) {
            return;
          } else {
            navController = HomeDiscoverFragment.getNavController((HomeDiscoverFragment) obj);
            // Background branch: images become BackgroundItem values passed to
            // WidgetSize.buildBackgroundArguments.
            actionId = R.id.action_homeBackgroundDetailFragment;
            WidgetSize companion3 = HomeBackgroundDetailFragment.Companion;
            List<DiscoverImageEntity> list4 = list;
            ArrayList arrayList3 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list4));
            for (DiscoverImageEntity discoverImageEntity4 : list4) {
              arrayList3.add(
                  new BackgroundItem(
                      discoverImageEntity4.id,
                      discoverImageEntity4.thumbnailImageUrl,
                      discoverImageEntity4.previewImageUrl,
                      discoverImageEntity4.highResolutionImageUrl,
                      discoverImageEntity4.uploader));
            }
            bundle = WidgetSize.buildBackgroundArguments(arrayList3, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          }
        }
        // Shared exit for the avatar, wallpaper and background branches, each of which has set
        // navController, bundle and options; every branch uses
        // NavOptionsDefaults.defaultNavOptions().
        navController.navigate(actionId, bundle, options);
        return;
      case 1:
        // Same decision order as the discover host; the controller comes from
        // FragmentKt.findNavController on the MyContentFragment.
        if (ObjectUtils.isEqual(discoverItem.type, sharedAdapter3)) {
          navController = FragmentKt.findNavController((MyContentFragment) obj);
          actionId = R.id.action_homeAvatarDetailFragment;
          WidgetSize companion4 = HomeAvatarDetailFragment.Companion;
          List<DiscoverImageEntity> list5 = list;
          // As in the discover case, there is one HomeAvatarEntity per image in list order, so the
          // tapped index still matches.
          ArrayList arrayList4 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list5));
          for (DiscoverImageEntity discoverImageEntity5 : list5) {
            arrayList4.add(
                new HomeAvatarEntity(
                    discoverImageEntity5.id,
                    discoverImageEntity5.thumbnailImageUrl,
                    discoverImageEntity5.previewImageUrl,
                    discoverImageEntity5.highResolutionImageUrl,
                    discoverImageEntity5.uploader));
          }
          bundle = WidgetSize.buildAvatarArguments(arrayList4, 0L, null, position, 6);
          options = NavOptionsDefaults.defaultNavOptions();
        } else {
          DiscoverType discoverType2 = discoverItem.type;
          // Sticker items from this host also bypass the shared navigate call and build the bundle
          // from category id, null, position and 2.
          if (discoverType2 instanceof StickerKey) {
            NavController findNavController2 =
                FragmentKt.findNavController((MyContentFragment) obj);
            StickerKey stickerKey2 = (StickerKey) discoverType2;
            NavOptions defaultNavOptions2 = NavOptionsDefaults.defaultNavOptions();
            Bundle buildStickerArguments2 =
                WidgetSize.buildStickerArguments(stickerKey2.categoryId, null, position, 2);
            findNavController2.navigate(
                R.id.action_homeStickerDetailFragment, buildStickerArguments2, defaultNavOptions2);
            return;
          }
          // A CACHE_HELPER item with four images tapped at position 3 yields four WallpaperItem
          // values and a pager bundle with position 3, sent with the wallpaper action.
          if (ObjectUtils.isEqual(discoverType2, sharedAdapter2)) {
            navController = FragmentKt.findNavController((MyContentFragment) obj);
            int companion5 = HomeWallpaperDetailFragment.defaultTarget;
            List<DiscoverImageEntity> list6 = list;
            ArrayList arrayList5 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list6));
            for (DiscoverImageEntity discoverImageEntity6 : list6) {
              arrayList5.add(
                  new WallpaperItem(
                      discoverImageEntity6.id,
                      discoverImageEntity6.thumbnailImageUrl,
                      discoverImageEntity6.previewImageUrl,
                      discoverImageEntity6.highResolutionImageUrl,
                      discoverImageEntity6.uploader));
            }
            bundle = SharedAdapter.buildPagerArguments(arrayList5, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          } else if (!ObjectUtils.isEqual(discoverType2, sharedAdapter)) {
            return;
          } else {
            navController = FragmentKt.findNavController((MyContentFragment) obj);
            actionId = R.id.action_homeBackgroundDetailFragment;
            WidgetSize companion6 = HomeBackgroundDetailFragment.Companion;
            List<DiscoverImageEntity> list7 = list;
            ArrayList arrayList6 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list7));
            for (DiscoverImageEntity discoverImageEntity7 : list7) {
              arrayList6.add(
                  new BackgroundItem(
                      discoverImageEntity7.id,
                      discoverImageEntity7.thumbnailImageUrl,
                      discoverImageEntity7.previewImageUrl,
                      discoverImageEntity7.highResolutionImageUrl,
                      discoverImageEntity7.uploader));
            }
            bundle = WidgetSize.buildBackgroundArguments(arrayList6, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          }
        }
        // Navigation from the MyContentFragment host happens only here or in the sticker branch.
        navController.navigate(actionId, bundle, options);
        return;
      // The search host: any variant other than 0 and 1, negative values included, ends up here
      // and casts fragment to HomeSearchFragment.
      default:
        if (ObjectUtils.isEqual(discoverItem.type, sharedAdapter3)) {
          navController = FragmentKt.findNavController((HomeSearchFragment) obj);
          actionId = R.id.action_homeAvatarDetailFragment;
          WidgetSize companion7 = HomeAvatarDetailFragment.Companion;
          List<DiscoverImageEntity> list8 = list;
          ArrayList arrayList7 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list8));
          for (DiscoverImageEntity discoverImageEntity8 : list8) {
            arrayList7.add(
                new HomeAvatarEntity(
                    discoverImageEntity8.id,
                    discoverImageEntity8.thumbnailImageUrl,
                    discoverImageEntity8.previewImageUrl,
                    discoverImageEntity8.highResolutionImageUrl,
                    discoverImageEntity8.uploader));
          }
          bundle = WidgetSize.buildAvatarArguments(arrayList7, 0L, null, position, 6);
          options = NavOptionsDefaults.defaultNavOptions();
        } else {
          DiscoverType discoverType3 = discoverItem.type;
          // As in the other hosts, a StickerKey goes straight to the sticker action with its
          // categoryId.
          if (discoverType3 instanceof StickerKey) {
            NavController findNavController3 =
                FragmentKt.findNavController((HomeSearchFragment) obj);
            StickerKey stickerKey3 = (StickerKey) discoverType3;
            NavOptions defaultNavOptions3 = NavOptionsDefaults.defaultNavOptions();
            Bundle buildStickerArguments3 =
                WidgetSize.buildStickerArguments(stickerKey3.categoryId, null, position, 2);
            findNavController3.navigate(
                R.id.action_homeStickerDetailFragment, buildStickerArguments3, defaultNavOptions3);
            return;
          }
          if (ObjectUtils.isEqual(discoverType3, sharedAdapter2)) {
            // Search results of the CACHE_HELPER type open the wallpaper screen through the
            // initial actionId.
            navController = FragmentKt.findNavController((HomeSearchFragment) obj);
            int companion8 = HomeWallpaperDetailFragment.defaultTarget;
            List<DiscoverImageEntity> list9 = list;
            ArrayList arrayList8 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list9));
            for (DiscoverImageEntity discoverImageEntity9 : list9) {
              arrayList8.add(
                  new WallpaperItem(
                      discoverImageEntity9.id,
                      discoverImageEntity9.thumbnailImageUrl,
                      discoverImageEntity9.previewImageUrl,
                      discoverImageEntity9.highResolutionImageUrl,
                      discoverImageEntity9.uploader));
            }
            bundle = SharedAdapter.buildPagerArguments(arrayList8, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          } else if (!ObjectUtils.isEqual(discoverType3, sharedAdapter)) {
            return;
          } else {
            // CONNECTION_HELPER items open the background screen with BackgroundItem pages.
            navController = FragmentKt.findNavController((HomeSearchFragment) obj);
            actionId = R.id.action_homeBackgroundDetailFragment;
            WidgetSize companion9 = HomeBackgroundDetailFragment.Companion;
            List<DiscoverImageEntity> list10 = list;
            ArrayList arrayList9 = new ArrayList(NamedConfigRepository.collectionSizeOrDefault(list10));
            for (DiscoverImageEntity discoverImageEntity10 : list10) {
              arrayList9.add(
                  new BackgroundItem(
                      discoverImageEntity10.id,
                      discoverImageEntity10.thumbnailImageUrl,
                      discoverImageEntity10.previewImageUrl,
                      discoverImageEntity10.highResolutionImageUrl,
                      discoverImageEntity10.uploader));
            }
            bundle = WidgetSize.buildBackgroundArguments(arrayList9, 0L, null, position, 6);
            options = NavOptionsDefaults.defaultNavOptions();
          }
        }
        // The last shared call; exceptions thrown by the controller propagate to the caller of
        // invoke.
        navController.navigate(actionId, bundle, options);
        return;
    }
  }
}
