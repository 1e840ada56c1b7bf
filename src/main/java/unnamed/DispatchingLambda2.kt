/*
 * Packs many unrelated one-argument callbacks for the widget, home, launch and pro screens into
 * one function object. The branch number fixed at construction picks the case that invoke runs,
 * and target is the fragment, view model, binding, adapter or other object that case casts and
 * acts on. The argument p1 is cast to whatever that case expects, so a branch paired with the
 * wrong target or argument fails at the cast. Cases 0 to 28 are numbered, and any other branch
 * falls through to the last case, which starts a coroutine for the pro screen. Most cases change
 * UI or navigate and return Unit; a few return a value such as a number, a LiveData, a paging
 * state or a copied state object.
 */
package unnamed


import kotlin.jvm.internal.Lambda
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.FastAdapter
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment
import com.dornenex.yanju.app.beautification.ShowcaseWidgetViewModel
import com.dornenex.yanju.app.beautification.UserWidgetsFragment
import com.dornenex.yanju.app.beautification.UserWidgetsViewModel
import com.dornenex.yanju.app.beautification.WidgetBaseFragment
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment
import com.dornenex.yanju.app.beautification.databinding.FragmentUserWidgetsBinding
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureBinding
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationBaseActivity
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel
import com.dornenex.yanju.app.home.PpTosDialog
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryFragment
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment
import com.dornenex.yanju.app.home.databinding.FragmentExploreBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperCategoryBinding
import com.dornenex.yanju.app.home.databinding.FragmentMyContentBinding
import com.dornenex.yanju.app.home.my.MyContentViewModel
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment
import com.dornenex.yanju.app.home.sticker.HomeStickerFragment
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperFragment
import com.dornenex.yanju.app.launch.LaunchActivity
import com.dornenex.yanju.app.pro.ProFragment
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding
import com.dornenex.yanju.main.MainActivity
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.CoroutineUtilsKt.showToast as copyText
import unnamed.HomeAvatarCategory as AvatarCategoryEntity
import unnamed.HomeStickerCategoryEntity as StickerCategoryItem
import unnamed.StickerFilterFunction as UploadCategoryItemLambda
import unnamed.WallpaperItem as HomeWallpaperEntity

/**
 * Lambda<Any?>(1) records arity one, matching the single parameter of invoke. Branch and target
 * are set once and never reassigned here.
 */
public class DispatchingLambda2(public val branch: Int,
                                public val target: Any?) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The result is the last expression of the chosen case, so callers must expect Unit from most
   * branches and a real value only from branches such as 1, 2, 6, 10, 12, 21 and 24.
   */
  public operator override fun invoke(p1: Any?): Any? = when (branch) {
    0 -> {
      val o = target
      val list = p1 as List<*>
      (o as ShowcaseWidgetFragment).run {
        // A category is seeded only while selectedWidgets has no value and the list has an entry,
        // so an empty list or an existing selection leaves the current category alone.
        if (getViewModel().selectedWidgets.value == null) {
          if (list.isNotEmpty()) {
            getViewModel().categoryLiveData.value = list.first() as ShowcaseWidgetCategoryEntity
          }
        }
      }
      Unit
    }
    1 -> {
      val o = target
      val position = (p1 as Number).toInt()
      // Reads the view type of the item at the given position. The two first ids (a sub-category
      // header, a large widget) give 3, the next id (a medium widget) gives 2, and every other
      // type gives 1.
      val viewType = (o as ShowcaseListAdapter).getItemViewType(position)
      // Example: a position whose view type equals either id in this test gives 3, and a type
      // matching none of the three ids gives 1.
      if (viewType == 2131427768 || viewType == 2131427766) {
        3
      } else if (viewType == 2131427767) {
        2
      } else {
        1
      }
    }
    2 -> {
      val category = p1 as ShowcaseWidgetCategoryEntity
      val model = target as ShowcaseWidgetViewModel
      model.run {
        // One live list per category: a category chosen again gets the list it had.
        category.id.let { categoryId -> widgetLists.getOrPut(categoryId) {
          val repositoryImpl = repository as YanJuRepository
          // The key ends with the category id, so id 7 gives has_more_showcase_widget7 and each
          // category gets its own key.
          val key = "has_more_showcase_widget$categoryId"
          val checkHasMoreCall = ShowcaseWidgetCountCheck(repositoryImpl, categoryId)
          val dao = repositoryImpl.getDao()
          // The query has one placeholder, bound next to the category id. Rows come back in id
          // order, and the header logic below only looks at consecutive rows.
          val query = RoomSQLiteQuery.acquire("SELECT * FROM ShowcaseWidget WHERE categoryId = ? ORDER BY id", 1)
          query.bindLong(1, categoryId)
          // Room's flow watches the ShowcaseWidget table, so any write to it makes the query run
          // again and the mapping below repeat.
          val widgetsFlow = CoroutinesRoom.createFlow(dao.database, false, arrayOf("ShowcaseWidget"), ShowcaseQueryCallable(dao, query, 2))
          // Rows become widgets; each sub-category's widgets get its header row above them.
          val items = widgetsFlow.map { rows ->
            val result = ArrayList<Any>()
            // Holds the previous row's sub-category; starting at null makes the first row that has
            // a sub-category get a header.
            var subCategory: ShowcaseWidgetCategoryEntity? = null
            for (row in rows as List<*>) {
              // Each row is mapped through configStore and cast; a row that maps to another type
              // fails the cast and breaks the flow.
              val widget = repositoryImpl.configStore.map(row) as WallpaperModel
              // Example: sub-categories A, A, B, null give header A, widget, widget, header B,
              // widget, widget. A null row adds no header but resets the tracker, so A, null, A
              // gives header A twice.
              if (widget.subCategory != null && widget.subCategory != subCategory) {
                result.add(ShowcaseRowItem(widget.subCategory))
              }
              subCategory = widget.subCategory
              result.add(WidgetWrapper(widget))
            }
            result
          }
          // The paging state gets this category's key, a check that asks whether widgets exist, a
          // loader calling loadPage with the id and 5, and the mapped item flow.
          PagingStateFactory.create(viewModelScope, repositoryImpl.dispatcher, repositoryImpl.preferences, key,
            { checkHasMoreCall.hasWidgets() }, { repositoryImpl.loadPage(categoryId, 5) }, items)
        } }
      }
    }
    3 -> {
      val checked = p1 as Boolean
      (target as FragmentUserWidgetsBinding).run {
        // Checked means manage mode: the label switches to the done text and its start icon is
        // cleared; unchecked restores the manage text and the edit icon at the start.
        if (checked) {
          managing.setText(R.string.user_widgets_manage_done)
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(managing, 0, 0, 0, 0)
        } else {
          managing.setText(R.string.user_widgets_manage)
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(managing, R.drawable.ic_edit_line, 0, 0, 0)
        }
      }
      Unit
    }
    4 -> {
      val checked = p1 as Boolean
      (target as UserWidgetsListAdapter).run {
        // The guard skips redrawing when the mode is unchanged; otherwise every position from 0 to
        // itemCount is rebound with the EditModeChanged payload.
        if (isEdit != checked) {
          isEdit = checked
          notifyItemRangeChanged(0, itemCount, EditModeChanged)
        }
      }
      Unit
    }
    5 -> {
      val state = p1 as UserWidgetState
      (target as UserWidgetsFragment).run {
        // A nonzero app widget id means the list was opened to configure a home-screen widget, so
        // the tapped widget is put on it instead of opening its editor.
        if (getConfigurationViewModel().appWidgetId != 0) {
          getConfigurationViewModel().switchPicture(state.id)
        } else {
          // The editor receives the widget id under the extra user_widget_id.
          startActivity(Intent(requireContext(), UserWidgetsEditActivity::class.java).putExtra("user_widget_id", state.id))
        }
      }
      Unit
    }
    6 -> {
      val validSize = p1 as Int
      (target as UserWidgetsViewModel).run {
        // Each call builds a new LiveData over the repository flow for the given size, with the
        // upstream work moved to repository.scope by flowOn.
        repository.observeUserWidgets(validSize).flowOn(repository.scope).asLiveData()
      }
    }
    7 -> {
      val countdownDetail = p1 as CountdownDetail
      (target as WidgetCountdownFragment).run {
        // The default title from the countdown's title style is applied only for a new widget (no
        // current one) whose title is null or empty, so a typed or loaded title is kept.
        if (viewModel.currentWidget == null) {
          if ((viewModel.titleLiveData.value as CharSequence?).isNullOrEmpty()) {
            viewModel.setTitle(countdownDetail.titleStyle.defaultText)
          }
        }
      }
      Unit
    }
    8 -> {
      if (p1 as Boolean) {
        (target as FragmentWidgetPictureBinding).run {
          btnSelect.isSelected = true
        }
      } else {
        (target as FragmentWidgetPictureBinding).run {
          btnSelect.isSelected = false
        }
      }
      Unit
    }
    9 -> {
      // A null item leaves the crop view unchanged.
      val widgetPicture = p1 as CropItem?
      if (widgetPicture != null) {
        (target as FragmentWidgetPictureImageCropBinding).cropImageView.run {
          setImageUriAsync(widgetPicture.uri)
          setCropRect(widgetPicture.rect)
        }
      }
      Unit
    }
    10 -> {
      val state = p1 as CropItem
      (target as Rect).run {
        // Builds a new item that keeps the image Uri and takes the target rect as its crop area.
        CropItem(state.uri, this)
      }
    }
    11 -> {
      (target as UserWidgetsConfigurationBaseActivity).run {
        // Opens the main screen at the widgets destination, finishes this activity and passes 0
        // for both animations so the switch shows no transition.
        startActivity(Intent(this, MainActivity::class.java).putExtra("initial_dest_id", R.id.home_widgets))
        finish()
        overridePendingTransition(0, 0)
      }
      Unit
    }
    12 -> {
      // The id may be null. The block receives the view model and the id and runs once the
      // LiveData gains an active observer.
      val widgetId = p1 as Long?
      liveData(block = UserWidgetEditLiveDataBlock(target as UserWidgetsEditViewModel, widgetId, null))
    }
    13 -> {
      val fragment: Fragment = target as HomeAvatarDetailFragment
      // toString on a null String gives the text null, so a missing value is passed on as those
      // four letters.
      copyText(fragment.requireContext(), (p1 as String?).toString())
      Unit
    }
    14 -> {
      val avatar = p1 as HomeAvatarEntity?
      (target as FragmentHomeAvatarDetailBinding).run {
        // Both parts of the transition run together for 300 ms. beginDelayedTransition must be
        // called before the view changes below so they are captured and animated.
        val autoTransition = AutoTransition().apply {
          setDuration(300L)
          setOrdering(TransitionSet.ORDERING_TOGETHER)
        }
        TransitionManager.beginDelayedTransition(root, autoTransition)
        // A non-null avatar enters preview: the pager is hidden and locked and both images load.
        // Null leaves preview and restores the pager.
        if (avatar != null) {
          textPreview.setText(R.string.home_disable_preview)
          groupPreview.visibility = View.VISIBLE
          viewPager.visibility = View.INVISIBLE
          viewPager.isUserInputEnabled = false
          imageAvatarLarge.run {
            // Clearing first keeps the previous avatar from showing while Glide loads the new one.
            setImageDrawable(null)
            Glide.with(this).load(avatar.imageUrl).transition(ImageTransitions.standard()).into(this)
          }
          imageAvatarSmall.run {
            setImageDrawable(null)
            Glide.with(this).load(avatar.imageUrl).transition(ImageTransitions.standard()).into(this)
          }
          btnPreview.isSelected = true
        } else {
          textPreview.setText(R.string.home_preview)
          groupPreview.visibility = View.INVISIBLE
          viewPager.visibility = View.VISIBLE
          viewPager.isUserInputEnabled = true
          btnPreview.isSelected = false
        }
      }
      Unit
    }
    15 -> {
      val avatar = p1 as AvatarCategoryEntity
      (target as HomeAvatarFragment).run {
        // The category id is logged as text before navigating to that category's screen.
        Analytics.logEvent("avatar_category_click", "${avatar.id}")
        navController.navigate(R.id.action_avatar_to_category, HomeAvatarCategoryFragment.createArguments(avatar.id), defaultNavOptions())
      }
      Unit
    }
    16 -> {
      val fragment: Fragment = target as HomeBackgroundDetailFragment
      // Same handling as the avatar detail case, here for the background detail screen.
      copyText(fragment.requireContext(), (p1 as String?).toString())
      Unit
    }
    17 -> {
      val background = p1 as BackgroundItem?
      (target as FragmentHomeBackgroundDetailBinding).run {
        val autoTransition = AutoTransition().apply {
          setDuration(300L)
          setOrdering(TransitionSet.ORDERING_TOGETHER)
        }
        TransitionManager.beginDelayedTransition(root, autoTransition)
        // Same preview switch as the avatar case, with a single preview image.
        if (background != null) {
          textPreview.setText(R.string.home_disable_preview)
          groupPreview.visibility = View.VISIBLE
          viewPager.visibility = View.INVISIBLE
          viewPager.isUserInputEnabled = false
          imagePreview.run {
            setImageDrawable(null)
            Glide.with(this).load(background.imageUrl).transition(ImageTransitions.standard()).into(this)
          }
          btnPreview.isSelected = true
        } else {
          textPreview.setText(R.string.home_preview)
          groupPreview.visibility = View.INVISIBLE
          viewPager.visibility = View.VISIBLE
          viewPager.isUserInputEnabled = true
          btnPreview.isSelected = false
        }
      }
      Unit
    }
    18 -> {
      val category = p1 as HomeBackgroundCategoryEntity
      (target as HomeBackgroundFragment).run {
        Analytics.logEvent("background_category_click", "${category.id}")
        navController.navigate(R.id.action_background_to_category, HomeBackgroundCategoryFragment.createArguments(category.id), defaultNavOptions())
      }
      Unit
    }
    19 -> {
      val position = p1 as Int?
      (target as FragmentExploreBinding).run {
        // Positions 1 to 4 select one tab and pick its destination; any other value, null
        // included, returns from run and changes nothing.
        val destId = when (position) {
          1 -> {
            tabExplore.isSelected = true
            tabUpdate.isSelected = false
            tabProfile.isSelected = false
            tabShop.isSelected = false
            R.id.home_explore
          }
          2 -> {
            tabExplore.isSelected = false
            tabUpdate.isSelected = true
            tabProfile.isSelected = false
            tabShop.isSelected = false
            R.id.home_update
          }
          3 -> {
            tabExplore.isSelected = false
            tabUpdate.isSelected = false
            tabProfile.isSelected = true
            tabShop.isSelected = false
            R.id.home_profile
          }
          4 -> {
            tabExplore.isSelected = false
            tabUpdate.isSelected = false
            tabProfile.isSelected = false
            tabShop.isSelected = true
            R.id.home_shop
          }
          else -> return@run
        }
        val navigator = navHostContainer.getFragment<NavHostFragment>().navController
        val current = navigator.currentDestination
        // Nothing happens if the destination is already current. Otherwise an existing back stack
        // entry is popped to first; only when none exists does it navigate with popUpTo that
        // destination. Example: at home_shop with home_explore below, position 1 just pops back to
        // explore.
        if (current == null || current.id != destId) {
          if (!navigator.popBackStack(destId, inclusive = false)) {
            val builder = NavOptions.Builder().setPopUpTo(destId, false)
            applyDefaultAnimations(builder)
            navigator.navigate(destId, null, builder.build())
          }
        }
      }
      Unit
    }
    20 -> {
      val position = p1 as Int?
      when (position) {
        0 -> {
          (target as FragmentMyContentBinding).run {
            textTitle.setText(R.string.profile_my_uploads)
            textEmpty.setText(R.string.profile_my_uploads_empty)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textEmpty, 0, R.drawable.ic_picture_upload_big, 0, 0)
          }
        }
        1 -> {
          (target as FragmentMyContentBinding).run {
            textTitle.setText(R.string.profile_my_likes)
          }
          (target as FragmentMyContentBinding).run {
            textEmpty.setText(R.string.profile_my_likes_empty)
          }
          (target as FragmentMyContentBinding).run {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textEmpty, 0, 2131165594, 0, 0)
          }
        }
        2 -> {
          (target as FragmentMyContentBinding).run {
            textTitle.setText(R.string.profile_my_favorites)
          }
          (target as FragmentMyContentBinding).run {
            textEmpty.setText(R.string.profile_my_favorites_empty)
          }
          (target as FragmentMyContentBinding).run {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textEmpty, 0, 2131165594, 0, 0)
          }
        }
      }
      Unit
    }
    21 -> {
      val position = (p1 as Number).toInt()
      // Each call builds a new LiveData whose block receives the view model and this position.
      liveData(block = MyContentLiveDataBlock(target as MyContentViewModel, position, null))
    }
    22 -> {
      val category = p1 as StickerCategoryItem
      (target as HomeStickerFragment).run {
        Analytics.logEvent("face_package_click", "${category.id}")
        navController.navigate(R.id.action_sticker_to_detail, HomeStickerDetailFragment.createArguments(category.id), defaultNavOptions())
      }
      Unit
    }
    23 -> {
      val uploadCategoryEntity = p1 as UploadCategoryEntity
      // The adapter items are updated with a filter built from the chosen entity and 0.
      updateAdapterItems(target as FastAdapter<*>, UploadCategoryItemLambda(uploadCategoryEntity, 0))
      Unit
    }
    24 -> {
      val showcase = p1 as ShowcaseState
      showcase.run {
        // Returns a new state whose images no longer hold the target Uri; the state passed in is
        // not changed.
        copy(images = images - (target as Uri))
      }
    }
    25 -> {
      val list = p1 as List<*>
      (target as FragmentHomeWallpaperCategoryBinding).run {
        // The title is filled only while blank, from the first item's uploader category. An empty
        // list leaves it blank, and a null uploader sets null text.
        if (textTitle.text.isNullOrBlank()) {
          val item = list.getOrNull(0) as HomeWallpaperEntity?
          if (item != null) {
            textTitle.text = item.uploader?.category
          }
        }
      }
      Unit
    }
    26 -> {
      val wallpaperItem = p1 as HomeWallpaperCategoryItem2
      (target as HomeWallpaperFragment).run {
        Analytics.logEvent("wallpaper_category_click", "${wallpaperItem.id}")
        // Unlike the other category cases, the arguments bundle is built here with the id under
        // the key id.
        navController.navigate(R.id.action_wallpaper_to_category, bundleOf("id" to wallpaperItem.id), defaultNavOptions())
      }
      Unit
    }
    27 -> {
      (target as LaunchActivity).run {
        // Both flags default to false, so the ad path runs only when show_ads is stored as true
        // and skip_launch_ad_for_pro is not; otherwise the main screen opens directly.
        if (preferences.getBoolean("show_ads", false) && !preferences.getBoolean("skip_launch_ad_for_pro", false)) {
          // Without analytics consent the privacy dialog is shown first
          if (!preferences.getBoolean("can_set_up_analytics", false)) {
            PpTosDialog().show(supportFragmentManager, null)
          } else {
            showLaunchAd()
          }
        } else {
          LaunchActivity.launchMain(this)
        }
      }
      Unit
    }
    28 -> {
      val position = p1 as Int?
      (target as FragmentProBinding).run {
        // At most one option is selected: positions 0 to 2 select one, and null or any other value
        // clears all three.
        optionFirst.root.isSelected = position == 0
        optionSecond.root.isSelected = position == 1
        optionThird.root.isSelected = position == 2
      }
      Unit
    }
    else -> {
      (target as ProFragment).run {
        val model = viewModel
        // The block is launched in the view model's scope, so it is cancelled when that view model
        // is cleared.
        model.viewModelScope.launch(block = ProActionBlock(model, null))
      }
      Unit
    }
  }
}
