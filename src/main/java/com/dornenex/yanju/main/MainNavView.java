/*
 * A bottom navigation bar view: it inflates its layout into itself and binds four tab TextViews.
 * Through updateSelection, it marks the tab that matches a destination id and hides itself on
 * other destinations.
 */
package com.dornenex.yanju.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.databinding.ViewMainNavBinding;

public final class MainNavView extends ConstraintLayout {
    public static final int DEFAULT_STATE;
    /**
     * Set once in the constructor, which throws rather than leave it unset.
     */
    public final ViewMainNavBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    public MainNavView(Context context, AttributeSet attr) {
        super(context, attr);
        // Inflating with this as the parent attaches the layout's children directly to this
        // ConstraintLayout, which is why the lookups below search this.
        LayoutInflater.from(context).inflate(2131427871, this);
        // missingId always holds the id about to be looked up, so a failed lookup reports that
        // one; if the first two views are found and the third is null, the third's id is named.
        int missingId = 2131231188;
        TextView firstItem = (TextView) ViewBindings.findChildViewById(this, 2131231188);
        if (firstItem != null) {
            missingId = 2131231129;
            TextView secondItem = (TextView) ViewBindings.findChildViewById(this, 2131231129);
            if (secondItem != null) {
                missingId = 2131231137;
                TextView thirdItem = (TextView) ViewBindings.findChildViewById(this, 2131231137);
                if (thirdItem != null) {
                    missingId = 2131231156;
                    TextView fourthItem = (TextView) ViewBindings.findChildViewById(this, 2131231156);
                    if (fourthItem != null) {
                        this.binding = new ViewMainNavBinding(this, firstItem, secondItem, thirdItem, fourthItem);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ViewMainNavBinding getBinding() {
        return this.binding;
    }

    /**
     * Follows the current destination of the main graph: the tab of that destination is selected,
     * and the bar is shown only on the four tab destinations (home, explore, widgets, profile).
     */
    public final void updateSelection(int destinationId) {
        ViewMainNavBinding binding = this.binding;
        binding.firstTab.setSelected(destinationId == 2131231266);
        binding.secondTab.setSelected(destinationId == 2131231264);
        binding.thirdTab.setSelected(destinationId == 2131231263);
        binding.fourthTab.setSelected(destinationId == 2131231280);
        boolean isTab = destinationId == 2131231266 || destinationId == 2131231264
                || destinationId == 2131231263 || destinationId == 2131231280;
        // GONE rather than INVISIBLE, so the bar takes no layout space on other screens; for a
        // non-tab id no tab is selected either, since every comparison is false.
        setVisibility(isTab ? VISIBLE : GONE);
    }
}
