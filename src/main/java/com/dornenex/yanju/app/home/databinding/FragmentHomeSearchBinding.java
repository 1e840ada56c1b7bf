package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.HomeErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of fragment_home_search (HomeSearchFragment builds it from the looked-up views).
 * The result tabs are tabView1..tabView5 for the view model's tab indices 0..4 (discover,
 * avatars, stickers, then the two tabs HomeSearchClickListener 4 and 5 select), each with its
 * title tabText1..tabText5. A few views are also reachable under the second name some listeners
 * read them by (searchEdit / searchInput, clearButton / imageClear, contentLayout).
 */
public final class FragmentHomeSearchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View tabView1;
    public final View tabView2;
    public final View tabView3;
    public final View tabView4;
    public final View tabView5;
    /** The cancel text: leaves the search screen. */
    public final TextView textAction;
    /** The clear button in the search field. */
    public final ImageView imageAction;
    public final ImageView imageClear;
    public final ImageView clearButton;
    public final EditText editKeyword;
    public final EditText searchEdit;
    public final EditText searchInput;
    /** The "nothing found" tip shown over an empty result list. */
    public final TextView textTip;
    public final ImageView imageSearchIcon;
    /** Overlay over the results while the first page loads or failed. */
    public final ConstraintLayout layoutTabs;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout layoutResult;
    public final RecyclerView listResult;
    /** The trending keywords shown before a search. */
    public final RecyclerView listCategories;
    public final CircularProgressIndicator progressIndicator;
    public final HorizontalScrollView scrollTabs;
    public final TextView tabText1;
    public final TextView tabText2;
    public final TextView tabText3;
    public final TextView tabText4;
    public final TextView tabText5;
    public final HomeErrorView errorView;

    public FragmentHomeSearchBinding(ConstraintLayout rootLayout, View tabView2, View tabView5, TextView textAction,
            ImageView imageAction, View tabView1, View tabView3, View tabView4, EditText editKeyword, TextView textTip,
            ImageView imageSearchIcon, ConstraintLayout layoutTabs, ConstraintLayout layoutResult,
            RecyclerView listResult, RecyclerView listCategories, CircularProgressIndicator progressIndicator,
            HorizontalScrollView scrollTabs, TextView tabText1, TextView tabText2, TextView tabText3,
            TextView tabText4, TextView tabText5, HomeErrorView errorView) {
        this.rootLayout = rootLayout;
        this.tabView1 = tabView1;
        this.tabView2 = tabView2;
        this.tabView3 = tabView3;
        this.tabView4 = tabView4;
        this.tabView5 = tabView5;
        this.textAction = textAction;
        this.imageAction = imageAction;
        this.imageClear = imageAction;
        this.clearButton = imageAction;
        this.editKeyword = editKeyword;
        this.searchEdit = editKeyword;
        this.searchInput = editKeyword;
        this.textTip = textTip;
        this.imageSearchIcon = imageSearchIcon;
        this.layoutTabs = layoutTabs;
        this.contentLayout = layoutTabs;
        this.layoutResult = layoutResult;
        this.listResult = listResult;
        this.listCategories = listCategories;
        this.progressIndicator = progressIndicator;
        this.scrollTabs = scrollTabs;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabText3 = tabText3;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
        this.errorView = errorView;
    }

    /** The tab button of view-model tab index 0..4. */
    public View tabView(int index) {
        switch (index) {
            case 0: return tabView1;
            case 1: return tabView2;
            case 2: return tabView3;
            case 3: return tabView4;
            default: return tabView5;
        }
    }

    /** The tab title of view-model tab index 0..4. */
    public TextView tabText(int index) {
        switch (index) {
            case 0: return tabText1;
            case 1: return tabText2;
            case 2: return tabText3;
            case 3: return tabText4;
            default: return tabText5;
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
