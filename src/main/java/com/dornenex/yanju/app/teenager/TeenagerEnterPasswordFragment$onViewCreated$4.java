/*
 * Lifecycle observer that hides the on-screen keyboard when the observed owner is destroyed. It
 * keeps the fragment and its binding. At destroy time it builds a WindowInsetsControllerCompat
 * from the activity's window and the binding's root view, then asks that controller to hide the
 * IME insets type. If the fragment has no activity or the root view is null, no controller is
 * built and the call does nothing.
 */
package com.dornenex.yanju.app.teenager;

import android.app.Activity;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerEnterPasswordBinding;

public final class TeenagerEnterPasswordFragment$onViewCreated$4 implements DefaultLifecycleObserver {
    /**
     * Queried only at destroy time, when its activity may already be detached.
     */
    public final TeenagerEnterPasswordFragment fragment;
    /**
     * Supplies rootView, the view that the insets controller is tied to.
     */
    public final FragmentTeenagerEnterPasswordBinding b;

    public TeenagerEnterPasswordFragment$onViewCreated$4(TeenagerEnterPasswordFragment fragment, FragmentTeenagerEnterPasswordBinding fragmentTeenagerEnterPasswordBinding) {
        this.fragment = fragment;
        this.b = fragmentTeenagerEnterPasswordBinding;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Activity activity = this.fragment.getActivity();
        WindowInsetsControllerCompat windowInsetsControllerCompat = null;
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        ConstraintLayout constraintLayout = this.b.rootView;
        // Both the window and the root view are needed to obtain a controller; lacking either
        // leaves it null and skips the hide.
        if (!(window == null || constraintLayout == null)) {
            windowInsetsControllerCompat = WindowCompat.getInsetsController(window, constraintLayout);
        }
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
