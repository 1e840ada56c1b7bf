/*
 * Holds the views of the confirm dialog layout, so callers reach the title, description, card and
 * buttons as fields instead of by id lookups. Both inflate overloads end in bind, which finds each
 * child once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout_common_confirm (the confirm dialog: title, description, cancel, confirm). */
public final class LayoutCommonConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView desc;
    public final MaterialCardView card;
    public final TextView cancel;
    public final TextView confirm;

    public LayoutCommonConfirmBinding(ConstraintLayout root, TextView title, TextView desc, MaterialCardView card,
            TextView cancel, TextView confirm) {
        this.root = root;
        this.title = title;
        this.desc = desc;
        this.card = card;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutCommonConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCommonConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards lets bind receive the
        // inflated root itself rather than the parent.
        View view = inflater.inflate(R.layout.layout_common_confirm, parent, false);
        if (attachToParent) {
            // The parent must be non-null here. The one-argument inflate passes null together with
            // false, so it never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutCommonConfirmBinding bind(View view) {
        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.desc);
        MaterialCardView card = view.findViewById(R.id.card);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        // A layout missing any of these ids fails at bind time instead of later, when a field is
        // used.
        if (title == null || desc == null || card == null || cancel == null || confirm == null) {
            throw new NullPointerException("Missing required view in layout_common_confirm");
        }
        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new LayoutCommonConfirmBinding((ConstraintLayout) view, title, desc, card, cancel, confirm);
    }
}
