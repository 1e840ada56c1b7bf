/*
 * Carries the account screen's views as found by its builder. The constructor stores eleven views
 * without looking any up or checking them, and getRoot hands back the ConstraintLayout root.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of fragment_account (the account screen); AccountFragment.onViewCreated builds it. */
public final class FragmentAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatarView;
    public final TextView bioView;
    public final TextView nameView;
    /**
     * accountGroup is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references at once.
     */
    public final Group accountGroup;
    public final ShapeableImageView avatarImage;
    public final TextView nicknameView;
    public final TextView loginHintView;
    public final TextView versionView;
    /**
     * The logout and delete rows are typed as plain View, so any row view can be passed in.
     */
    public final View logoutRow;
    public final View deleteRow;

    /**
     * Arguments are positional and five of them are TextViews, so swapping two of those compiles
     * without warning.
     */
    public FragmentAccountBinding(ConstraintLayout rootView, ImageView avatarView, TextView bioView, TextView nameView,
            Group accountGroup, ShapeableImageView avatarImage, TextView nicknameView, TextView loginHintView,
            TextView versionView, View logoutRow, View deleteRow) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bioView = bioView;
        this.nameView = nameView;
        this.accountGroup = accountGroup;
        this.avatarImage = avatarImage;
        this.nicknameView = nicknameView;
        this.loginHintView = loginHintView;
        this.versionView = versionView;
        this.logoutRow = logoutRow;
        this.deleteRow = deleteRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
