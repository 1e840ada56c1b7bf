/*
 * When the banner view is first attached to a window, this listener paints the background of its
 * parent view group white (color -1, 0xFFFFFFFF). It then stops listening, so the work runs once
 * per registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerView;

public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final View bannerView;

    public BannerAttachListener(ATBannerView view) {
        this.bannerView = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The listener unregisters before it touches the parent, so a later reattach does not
        // repaint; detach events are ignored.
        this.bannerView.removeOnAttachStateChangeListener(this);
        ViewParent parent = v.getParent();
        ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentView != null) {
            parentView.setBackgroundColor(-1);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
