/*
 * Lifecycle observer that hides the soft keyboard when its owner reaches onDestroy. It stores the
 * fragment and its binding. On destroy it fetches the fragment's current activity window, pairs it
 * with the binding's root view to get a WindowInsetsControllerCompat, and hides the IME insets
 * type. A missing activity or a null root view leaves the controller null, so nothing is hidden.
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

import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerSetPasswordBinding;

public final class TeenagerSetPasswordFragment$onViewCreated$3 implements DefaultLifecycleObserver {
    /**
     * Asked for its activity only at destroy time, when that activity may be gone.
     */
    public final TeenagerSetPasswordFragment fragment;
    /**
     * Provides rootView, to which the insets controller is bound.
     */
    public final FragmentTeenagerSetPasswordBinding b;

    public TeenagerSetPasswordFragment$onViewCreated$3(TeenagerSetPasswordFragment fragment, FragmentTeenagerSetPasswordBinding fragmentTeenagerSetPasswordBinding) {
        this.fragment = fragment;
        this.b = fragmentTeenagerSetPasswordBinding;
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
        // A controller is requested only when both the window and the root view exist.
        if (!(window == null || constraintLayout == null)) {
            windowInsetsControllerCompat = WindowCompat.getInsetsController(window, constraintLayout);
        }
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
