/*
 * ViewBinding whose root is a ConstraintLayout holding a GregorianLunarCalendarView, a picker
 * layout and a separator view. getRoot returns that root.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

public final class DialogWidgetCountdownDatePickerBinding implements ViewBinding {
    public final GregorianLunarCalendarView calendarView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout pickerLayout;
    public final View separator;

    /**
     * Only the root, picker layout, separator and calendar view become fields. Callers that need
     * the text views or the button must look them up from the root.
     */
    public DialogWidgetCountdownDatePickerBinding(ConstraintLayout rootView, TextView resetText, TextView saveText, TextView titleText, Button closeButton, ConstraintLayout pickerLayout, TextView lunarText, View separator, GregorianLunarCalendarView calendarView) {
        this.rootView = rootView;
        this.pickerLayout = pickerLayout;
        this.separator = separator;
        this.calendarView = calendarView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
