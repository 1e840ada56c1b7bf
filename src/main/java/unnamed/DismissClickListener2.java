package unnamed;

import android.view.View;

/**
 * Click listener that does nothing but take the click: set on a view inside a dialog whose root
 * dismisses it on click (or on a text with links), so taps there do not reach the root. Kind 3
 * is the auth screen's agreement line: a tap there toggles its selected state (the consent
 * AuthClickListener checks).
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;

    public DismissClickListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            view.setSelected(!view.isSelected());
        }
    }
}
