/*
 * Binds a pagination footer list item. bind looks up two required children of the given root by
 * resource id, a CircularProgressIndicator and a TextView, and wraps them in a new instance
 * together with the root cast to FrameLayout. The constructor only stores the references, and
 * getRoot hands back the stored root. If either child is missing, bind throws NullPointerException
 * naming the resource of the id that failed. A root that isn't a FrameLayout fails the cast.
 */
package com.dornenex.yanju.app.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListItemPaginationFooterBinding implements ViewBinding {
    public final TextView footerText;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout rootView;

    public ListItemPaginationFooterBinding(FrameLayout frameLayout, CircularProgressIndicator circularProgressIndicator, TextView textView) {
        this.rootView = frameLayout;
        this.progressIndicator = circularProgressIndicator;
        this.footerText = textView;
    }

    public static ListItemPaginationFooterBinding bind(View view) {
        // i always holds the id being looked up, so the exception names whichever lookup failed.
        // It is updated before the second lookup.
        int i = 2131232233;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
        if (circularProgressIndicator != null) {
            i = 2131232509;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232509);
            if (textView != null) {
                return new ListItemPaginationFooterBinding((FrameLayout) view, circularProgressIndicator, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
