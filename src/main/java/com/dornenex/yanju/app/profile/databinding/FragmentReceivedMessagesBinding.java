package com.dornenex.yanju.app.profile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_received_messages, bound by hand in ReceivedMessagesFragment.onViewCreated.
 */
public final class FragmentReceivedMessagesBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView buttonBack;
    /** Tab 1: the favourites others gave the user's posts. */
    public final TextView publishTab;
    /** Tab 0: the likes others gave the user's posts. */
    public final TextView receivedTab;
    /** The bar under the selected tab. */
    public final ImageView indicator;
    public final RecyclerView recyclerView;

    public FragmentReceivedMessagesBinding(ConstraintLayout rootLayout, ImageView buttonBack, TextView publishTab,
            TextView receivedTab, ImageView indicator, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.buttonBack = buttonBack;
        this.publishTab = publishTab;
        this.receivedTab = receivedTab;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
