/*
 * Binds a list item whose root is a single TextView: the title view is both the only field and
 * what getRoot returns.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemHomeUploadCategoryBinding implements ViewBinding {
    public final TextView titleView;

        public ListItemHomeUploadCategoryBinding(TextView titleView){
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return titleView;
    }
    }
