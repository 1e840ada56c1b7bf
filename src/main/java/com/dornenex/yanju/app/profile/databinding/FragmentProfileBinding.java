/*
 * Groups the profile tab's views into one object. The constructor stores fourteen views exactly as
 * passed, and getRoot returns the ConstraintLayout root, so each field is only as valid as the
 * lookup its builder did.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_profile, bound by hand in ProfileFragment.onViewCreated.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The eight menu rows are TextViews listed alphabetically, matching the constructor's argument
     * order.
     */
    public final TextView buttonFeedback;
    public final TextView buttonMyFavorites;
    public final TextView buttonMyLikes;
    public final TextView buttonMyUploads;
    public final TextView buttonPrivacyPolicy;
    public final TextView buttonRateUs;
    public final TextView buttonTeenager;
    public final TextView buttonUserAgreement;
    /** The card with the signed-in user's rows; hidden while nobody is signed in. */
    public final MaterialCardView cardUser;
    public final ImageView imageDot;
    /** The server's menu entries (homepage/menu). */
    public final LinearLayout entriesLayout;
    /** Holds the user header (view_profile_user) or the sign-in header (view_profile_guest). */
    public final FrameLayout userContainer;
    public final TextView titleTextView;

    /**
     * Nine of the fourteen arguments are TextViews passed by position, so the call site must keep
     * this exact order; a swap compiles and only shows up as wrong rows.
     */
    public FragmentProfileBinding(ConstraintLayout rootView, TextView buttonFeedback, TextView buttonMyFavorites,
            TextView buttonMyLikes, TextView buttonMyUploads, TextView buttonPrivacyPolicy, TextView buttonRateUs,
            TextView buttonTeenager, TextView buttonUserAgreement, MaterialCardView cardUser, ImageView imageDot,
            LinearLayout entriesLayout, FrameLayout userContainer, TextView titleTextView) {
        this.rootView = rootView;
        this.buttonFeedback = buttonFeedback;
        this.buttonMyFavorites = buttonMyFavorites;
        this.buttonMyLikes = buttonMyLikes;
        this.buttonMyUploads = buttonMyUploads;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonRateUs = buttonRateUs;
        this.buttonTeenager = buttonTeenager;
        this.buttonUserAgreement = buttonUserAgreement;
        this.cardUser = cardUser;
        this.imageDot = imageDot;
        this.entriesLayout = entriesLayout;
        this.userContainer = userContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor; nothing here inflates fragment_profile.
        return rootView;
    }
}
