package com.dornenex.yanju.app.home.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds fragment_explore: the four section tabs (avatars, backgrounds, stickers, wallpapers in
 * home_navigation: home_explore, home_shop, home_update, home_profile), the search button and the
 * nav host the sections open in.
 */
public final class FragmentExploreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** button_avatar: home_explore. */
    public final TextView tabExplore;
    /** button_background: home_shop. */
    public final TextView tabShop;
    public final ImageView buttonSearch;
    /** button_sticker: home_update. */
    public final TextView tabUpdate;
    /** button_wallpaper: home_profile. */
    public final TextView tabProfile;
    public final FragmentContainerView navHostContainer;

    public FragmentExploreBinding(ConstraintLayout rootView, TextView tabExplore, TextView tabShop, ImageView buttonSearch, TextView tabUpdate, TextView tabProfile, FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.tabExplore = tabExplore;
        this.tabShop = tabShop;
        this.buttonSearch = buttonSearch;
        this.tabUpdate = tabUpdate;
        this.tabProfile = tabProfile;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
