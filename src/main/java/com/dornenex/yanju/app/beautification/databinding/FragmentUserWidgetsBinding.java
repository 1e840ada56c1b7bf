/*
 * Holds typed references to the views of the saved-widgets screen. bind checks each required child
 * in a fixed order and builds the binding only when all eight are found. The optional empty view
 * is looked up separately by the constructor and may be null. getRoot returns the same
 * ConstraintLayout the bind call received.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/** Binding for fragment_user_widgets.xml, the user's saved widgets by size. */
public final class FragmentUserWidgetsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCreate;
    @NonNull
    public final TextView windows;
    /** Toggles manage mode. */
    @NonNull
    public final TextView managing;
    @NonNull
    public final TextView create;
    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView add;
    @NonNull
    public final RecyclerView recycler;
    /** Shown instead of the list while the user has no widget of the chosen size (empty_view). */
    public final View emptyView;

    /**
     * Private, so instances come only from bind, which has already verified that every argument is
     * non-null.
     */
    private FragmentUserWidgetsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCreate,
            @NonNull TextView windows, @NonNull TextView managing, @NonNull TextView create, @NonNull TextView clear,
            @NonNull TextView cancel, @NonNull ImageView add, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.windows = windows;
        this.managing = managing;
        this.create = create;
        this.clear = clear;
        this.cancel = cancel;
        this.add = add;
        this.recycler = recycler;
        // Looked up without the required-view check, so a layout lacking empty_view leaves this
        // field null instead of failing bind; findViewById also matches the root itself.
        this.emptyView = rootView.findViewById(R.id.empty_view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserWidgetsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.btn_create;
        // ViewBindings.findChildViewById searches the root's children and their descendants but
        // not the root itself, and returns null when nothing matches.
        TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
        // Each nested check stops at the first missing view, so later ids are never looked up once
        // one fails.
        if (btnCreate != null) {
            id = R.id.windows;
            TextView windows = ViewBindings.findChildViewById(rootView, id);
            if (windows != null) {
                id = R.id.managing;
                TextView managing = ViewBindings.findChildViewById(rootView, id);
                if (managing != null) {
                    id = R.id.create;
                    TextView create = ViewBindings.findChildViewById(rootView, id);
                    if (create != null) {
                        id = R.id.clear;
                        TextView clear = ViewBindings.findChildViewById(rootView, id);
                        if (clear != null) {
                            id = R.id.cancel;
                            TextView cancel = ViewBindings.findChildViewById(rootView, id);
                            if (cancel != null) {
                                id = R.id.add;
                                ImageView add = ViewBindings.findChildViewById(rootView, id);
                                if (add != null) {
                                    id = R.id.recycler;
                                    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                                    if (recycler != null) {
                                        // The cast needs the layout's root element to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        return new FragmentUserWidgetsBinding((ConstraintLayout) rootView, btnCreate,
                                                windows, managing, create, clear, cancel, add, recycler);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id still holds that lookup's id; for example,
        // a missing recycler puts the full resource name of R.id.recycler in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
