/*
 * View binding for a product row. bind finds four TextViews inside a ConstraintLayout root, and
 * the constructor stores each one under its own field and under alias fields. The aliases refer to
 * the same objects: subtitleView, proPriceOldTextView and textOriginalPrice are one view, so a
 * change made through one name shows through all of them.
 */
package com.dornenex.yanju.app.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /** The old price (struck through by ProFragment); the same view as subtitleView. */
    @NonNull
    public final TextView proPriceOldTextView;
    /** The same views under the names ProStateObserver.bindProduct fills. */
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textCurrentPrice;
    @NonNull
    public final TextView textOriginalPrice;
    @NonNull
    public final TextView discountBadge;

    public ViewProProductBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView badgeView,
        @NonNull TextView priceView,
        @NonNull TextView subtitleView,
        @NonNull TextView titleView
    ) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.proPriceOldTextView = subtitleView;
        this.textName = titleView;
        this.textCurrentPrice = priceView;
        this.textOriginalPrice = subtitleView;
        this.discountBadge = badgeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProProductBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so when one view is absent the exception below
        // names the first missing one. For example, if the badge is found but the price view is
        // not, the price view's id is reported.
        int id = 2131231393;
        TextView badgeView = (TextView) ViewBindings.findChildViewById(root, id);
        if ((badgeView) != null) {
            id = 2131232399;
            TextView priceView = (TextView) ViewBindings.findChildViewById(root, id);
            if ((priceView) != null) {
                id = 2131232402;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
                if ((subtitleView) != null) {
                    id = 2131232407;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                    if ((titleView) != null) {
                        return new ViewProProductBinding(
                            (ConstraintLayout) root,
                            badgeView,
                            priceView,
                            subtitleView,
                            titleView
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the remembered id into a
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
