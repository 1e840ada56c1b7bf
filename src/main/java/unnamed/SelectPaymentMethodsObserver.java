package unnamed;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Dismisses the pay-method sheet when the screen's view goes away, so the dialog does not leak. */
public final class SelectPaymentMethodsObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public SelectPaymentMethodsObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        dialog.dismiss();
    }
}
