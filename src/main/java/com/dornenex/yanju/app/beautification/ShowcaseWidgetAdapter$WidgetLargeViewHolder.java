/*
 * Large-size widget row holder; it adds nothing beyond the shared widget holder but gives that
 * size its own class.
 */
package com.dornenex.yanju.app.beautification;

import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetBinding;

public final class ShowcaseWidgetAdapter$WidgetLargeViewHolder extends ShowcaseWidgetAdapter$WidgetViewHolder {
    public ShowcaseWidgetAdapter$WidgetLargeViewHolder(ListItemShowcaseWidgetBinding binding) {
        super(binding);
    }
}
