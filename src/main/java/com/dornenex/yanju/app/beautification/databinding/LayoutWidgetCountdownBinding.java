/*
 * Wraps the countdown widget layout without verifying its contents. bind only casts the root, and
 * the constructor fills each field through findViewById, so a view missing from the layout leaves
 * its field null rather than throwing. The one-argument inflate creates the layout with no parent,
 * detached.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.R;

/** Binding for layout_widget_countdown.xml, the off-screen layout a home-screen widget is drawn from. */
public final class LayoutWidgetCountdownBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout titleOuter;
    public final FrameLayout titleInner;
    public final TextView titleText;
    public final TextView tvTitle;
    public final TextView tvDaysDescription;
    public final ImageView image;
    public final ImageView ivImage;
    public final FrameLayout daysOuter;
    public final FrameLayout daysInner;
    public final TextView daysText;
    public final FrameLayout dateOuter;
    public final FrameLayout dateInner;
    public final TextView dateText;
    public final TextView tvDays;
    public final TextView tvFrom;

    private LayoutWidgetCountdownBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleOuter = rootView.findViewById(R.id.title_outer);
        this.titleInner = rootView.findViewById(R.id.title_inner);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDaysDescription = rootView.findViewById(R.id.tv_days_description);
        this.image = rootView.findViewById(R.id.image);
        this.ivImage = rootView.findViewById(R.id.iv_image);
        this.daysOuter = rootView.findViewById(R.id.days_outer);
        this.daysInner = rootView.findViewById(R.id.days_inner);
        this.daysText = rootView.findViewById(R.id.days_text);
        this.dateOuter = rootView.findViewById(R.id.date_outer);
        this.dateInner = rootView.findViewById(R.id.date_inner);
        this.dateText = rootView.findViewById(R.id.date_text);
        this.tvDays = rootView.findViewById(R.id.tv_days);
        this.tvFrom = rootView.findViewById(R.id.tv_from);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutWidgetCountdownBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params and cannot be attached,
        // so false is the only valid choice here.
        return inflate(inflater, null, false);
    }

    public static LayoutWidgetCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root instead of parent, which bind casts.
        View root = inflater.inflate(R.layout.layout_widget_countdown, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true, else NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWidgetCountdownBinding bind(View root) {
        // Throws ClassCastException if the layout root is not a ConstraintLayout; no child is
        // checked.
        return new LayoutWidgetCountdownBinding((ConstraintLayout) root);
    }
}
