/*
 * When a dialog is dismissed, detaches the stored observer from the countdown fragment's
 * distinctChineseCalendar LiveData, so that observer no longer receives updates after the dialog
 * closes.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;

public final class CountdownDismissListener implements DialogInterface.OnDismissListener {
    public final WidgetCountdownFragment fragment;
    public final Observer observer;

    public CountdownDismissListener(WidgetCountdownFragment widgetCountdownFragment, CountdownDateObserver countdownDateObserver) {
        this.fragment = widgetCountdownFragment;
        this.observer = countdownDateObserver;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.getViewModel().distinctChineseCalendar.removeObserver(this.observer);
    }
}
