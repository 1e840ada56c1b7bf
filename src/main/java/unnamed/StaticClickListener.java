package unnamed;

import android.view.View;

/**
 * Tapping the terms/privacy line toggles its selected state, which stands for the user's consent
 * to the agreements (the sign-in buttons check it).
 */
public final class StaticClickListener implements View.OnClickListener {
    public static final StaticClickListener INSTANCE = new StaticClickListener();

    private StaticClickListener() {
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
