/*
 * Plain ViewHolder for a pagination header row; it keeps only the item view passed in.
 */
package com.dornenex.yanju.app.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationHeaderAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public PaginationHeaderAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
