// Stand-in for the unserved cn.carbs gregorian/lunar calendar library: a year/month/day picker
// that shows either Gregorian or Chinese lunar dates, converting with time4j's ChineseCalendar.
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import net.time4j.PlainDate;
import net.time4j.calendar.EastAsianMonth;
import net.time4j.calendar.EastAsianYear;

/**
 * Lays out a year, month and day NumberPicker side by side and shows either Gregorian or Chinese
 * lunar dates, converting between them with time4j. The method c sets the mode and the date, with
 * the year clamped to 1901..2099. Changing the year rebuilds the months and days, and changing the
 * month rebuilds the days. In lunar mode, the month picker lists the lunar year's months by
 * ordinal, including any leap month. Their codes are kept in lunarMonths so that lunarDate can map
 * a picked ordinal back to a month. getCalendarData turns the picked values into a Gregorian
 * ChineseCalendar, and the mode switches rebuild the pickers from that calendar.
 */
public class GregorianLunarCalendarView extends LinearLayout {
    public static final int MIN_YEAR = 1901;
    public static final int MAX_YEAR = 2099;
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Theme colour used in Gregorian mode. */
    public int q = 0xFF50A0FF;
    /** Theme colour used in lunar mode. */
    public int r = 0xFFEE5544;
    /** Colour of the unselected rows. */
    public int s = 0xFF555555;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean gregorian = true;
    /** In lunar mode: the month codes (negative = leap) of the shown lunar year, by ordinal. */
    private final List<Integer> lunarMonths = new ArrayList<>();
    private int themeColor;

    static {
        ChineseCalendar.useTime4jResourceLoader();
    }

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearPicker = newPicker(context);
        monthPicker = newPicker(context);
        dayPicker = newPicker(context);
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshMonthsAndDays());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDays());
        themeColor = q;
        c(Calendar.getInstance(), true, false);
    }

    private NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setThemeColor(int color) {
        themeColor = color;
        applyColors();
    }

    public void setNormalColor(int color) {
        s = color;
        applyColors();
    }

    private void applyColors() {
        if (Build.VERSION.SDK_INT >= 29) {
            yearPicker.setTextColor(themeColor);
            monthPicker.setTextColor(themeColor);
            dayPicker.setTextColor(themeColor);
        }
    }

    /**
     * Shows the date of the given calendar, in Gregorian (isGregorian) or lunar mode. A
     * ChineseCalendar is read through its Gregorian date like any other calendar.
     */
    public void c(Calendar calendar, boolean isGregorian, boolean anim) {
        gregorian = isGregorian;
        PlainDate date = PlainDate.of(clampYear(calendar.get(Calendar.YEAR)), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        yearPicker.setDisplayedValues(null);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        if (gregorian) {
            yearPicker.setValue(date.getYear());
            refreshMonths();
            monthPicker.setValue(date.getMonth());
            refreshDays();
            dayPicker.setValue(date.getDayOfMonth());
        } else {
            int lunarYear = Math.max(MIN_YEAR, ChineseCalendar.lunarYearOf(date));
            net.time4j.calendar.ChineseCalendar lunar = date.transform(net.time4j.calendar.ChineseCalendar.class);
            yearPicker.setValue(lunarYear);
            refreshMonths();
            EastAsianMonth month = lunar.getMonth();
            int code = month.isLeap() ? -month.getNumber() : month.getNumber();
            int index = lunarMonths.indexOf(code);
            monthPicker.setValue(index < 0 ? 1 : index + 1);
            refreshDays();
            dayPicker.setValue(Math.min(lunar.getDayOfMonth(), dayPicker.getMaxValue()));
        }
    }

    private static int clampYear(int year) {
        return Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
    }

    public void toGregorianMode() {
        if (!gregorian) {
            c(getCalendarData().getCalendar(), true, false);
            themeColor = q;
            applyColors();
        }
    }

    public void toLunarMode() {
        if (gregorian) {
            c(getCalendarData().getCalendar(), false, false);
            themeColor = r;
            applyColors();
        }
    }

    public boolean getIsGregorian() {
        return gregorian;
    }

    private void refreshMonthsAndDays() {
        int oldMonth = monthPicker.getValue();
        refreshMonths();
        monthPicker.setValue(Math.min(oldMonth, monthPicker.getMaxValue()));
        refreshDays();
    }

    private void refreshMonths() {
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(1);
        if (gregorian) {
            monthPicker.setMaxValue(12);
            return;
        }
        lunarMonths.clear();
        net.time4j.calendar.ChineseCalendar first = net.time4j.calendar.ChineseCalendar.ofNewYear(yearPicker.getValue());
        int count = first.getMaximum(net.time4j.calendar.ChineseCalendar.MONTH_AS_ORDINAL);
        String[] names = new String[count];
        for (int i = 1; i <= count; i++) {
            EastAsianMonth month = first.with(net.time4j.calendar.ChineseCalendar.MONTH_AS_ORDINAL, i).getMonth();
            lunarMonths.add(month.isLeap() ? -month.getNumber() : month.getNumber());
            names[i - 1] = (month.isLeap() ? "闰" : "") + LUNAR_MONTHS[month.getNumber() - 1] + "月";
        }
        monthPicker.setMaxValue(count);
        monthPicker.setDisplayedValues(names);
    }

    private void refreshDays() {
        int oldDay = dayPicker.getValue();
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(1);
        int length;
        String[] names = null;
        if (gregorian) {
            length = PlainDate.of(yearPicker.getValue(), monthPicker.getValue(), 1).lengthOfMonth();
        } else {
            length = lunarDate(1).lengthOfMonth();
            names = new String[length];
            for (int d = 1; d <= length; d++) {
                names[d - 1] = lunarDayName(d);
            }
        }
        dayPicker.setMaxValue(length);
        if (names != null) {
            dayPicker.setDisplayedValues(names);
        }
        dayPicker.setValue(Math.max(1, Math.min(oldDay, length)));
    }

    private net.time4j.calendar.ChineseCalendar lunarDate(int day) {
        int code = lunarMonths.get(monthPicker.getValue() - 1);
        EastAsianMonth month = EastAsianMonth.valueOf(Math.abs(code));
        if (code < 0) {
            month = month.withLeap();
        }
        return net.time4j.calendar.ChineseCalendar.of(EastAsianYear.forGregorian(yearPicker.getValue()), month, day);
    }

    private static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAYS_TENS[day / 10] + DIGITS[day % 10];
    }

    /** The picked date; getCalendar() holds it as a Gregorian date that also knows its lunar form. */
    public CalendarData getCalendarData() {
        PlainDate date;
        if (gregorian) {
            date = PlainDate.of(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        } else {
            date = lunarDate(dayPicker.getValue()).transform(PlainDate.class);
        }
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDayOfMonth());
        return new CalendarData(calendar, gregorian, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    public static class CalendarData {
        public final ChineseCalendar chineseCalendar;
        public final boolean isGregorian;
        public final int pickedYear;
        public final int pickedMonthSway;
        public final int pickedDay;

        public CalendarData(ChineseCalendar calendar, boolean isGregorian, int year, int month, int day) {
            this.chineseCalendar = calendar;
            this.isGregorian = isGregorian;
            this.pickedYear = year;
            this.pickedMonthSway = month;
            this.pickedDay = day;
        }

        public ChineseCalendar getCalendar() {
            return chineseCalendar;
        }
    }
}
