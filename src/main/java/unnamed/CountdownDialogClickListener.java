package unnamed;

import android.view.View;

import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownViewModel;
import com.dornenex.yanju.app.beautification.databinding.DialogWidgetCountdownDatePickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

/**
 * Buttons of two bottom sheets, chosen by kind; both dismiss the sheet first.
 * 0: the report option of MediaHelper's action sheet (first = the MediaHelper, second = the
 *    report callback, a Function1 taking the reason index): opens the report-reason sheet.
 * 1: the save button of the countdown date picker (first = its binding, second = the
 *    WidgetCountdownFragment): the picked date becomes the countdown date, at the time of day
 *    already set.
 */
public final class CountdownDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final Object first;
    public final Object second;

    public CountdownDialogClickListener(int kind, BottomSheetDialog dialog, Object first, Object second) {
        this.kind = kind;
        this.dialog = dialog;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                ((MediaHelper) first).showSelectionSheet((kotlin.jvm.functions.Function1) second);
                return;
            default: {
                DialogWidgetCountdownDatePickerBinding binding = (DialogWidgetCountdownDatePickerBinding) first;
                WidgetCountdownViewModel viewModel = ((WidgetCountdownFragment) second).getViewModel();
                GregorianLunarCalendarView.CalendarData data = binding.calendarView.getCalendarData();
                Calendar picked = data.getCalendar();
                LocalDate date = LocalDate.of(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1,
                        picked.get(Calendar.DAY_OF_MONTH));
                Object shown = viewModel.displayDate.getValue();
                LocalTime time = shown instanceof LocalDateTime ? ((LocalDateTime) shown).toLocalTime() : LocalTime.now();
                long millis = LocalDateTime.of(date, time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                viewModel.hasInteractionLiveData.setValue(Boolean.TRUE);
                viewModel.dateLiveData.setValue(Long.valueOf(millis));
                return;
            }
        }
    }
}
