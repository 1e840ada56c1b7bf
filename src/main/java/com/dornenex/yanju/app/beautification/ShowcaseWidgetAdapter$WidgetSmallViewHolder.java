/*
 * Small-size widget row holder; it adds nothing beyond the shared widget holder but gives that
 * size its own class.
 */
package com.dornenex.yanju.app.beautification;

import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetBinding;

public final class ShowcaseWidgetAdapter$WidgetSmallViewHolder extends ShowcaseWidgetAdapter$WidgetViewHolder {
    public ShowcaseWidgetAdapter$WidgetSmallViewHolder(ListItemShowcaseWidgetBinding binding) {
        super(binding);
    }
}
