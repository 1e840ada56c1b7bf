package unnamed;

import android.view.View;

import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;

/**
 * The calendar-mode buttons of the countdown date picker: kind 0 picks the Gregorian calendar,
 * kind 1 the Chinese (lunar) one. The picker follows usingChineseCalendar through its observer
 * (CountdownDateObserver kind 0).
 */
public final class CountdownActionClickListener implements View.OnClickListener {
    public final WidgetCountdownFragment fragment;
    public final int kind;

    public CountdownActionClickListener(WidgetCountdownFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().usingChineseCalendar.setValue(Boolean.valueOf(kind == 1));
    }
}
