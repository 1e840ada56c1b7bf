// Stand-in for the unserved cn.carbs gregorian/lunar calendar library: a GregorianCalendar that
// also answers the Chinese lunar year, month and day of its date, computed with time4j (time4j-base).
package cn.carbs.android.gregorianlunarcalendar.library.data;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.time4j.PlainDate;
import net.time4j.base.ResourceLoader;
import net.time4j.calendar.EastAsianMonth;
import net.time4j.calendar.EastAsianYear;

public class ChineseCalendar extends GregorianCalendar {

    static {
        useTime4jResourceLoader();
    }

    /**
     * Makes time4j read its resources through Time4jResourceLoader; called before the picker first
     * touches time4j (not from that class, whose loading would start time4j's own loader first).
     */
    public static void useTime4jResourceLoader() {
        if (System.getProperty(ResourceLoader.EXTERNAL_RESOURCE_LOADER) == null) {
            System.setProperty(ResourceLoader.EXTERNAL_RESOURCE_LOADER, Time4jResourceLoader.class.getName());
        }
    }

    public ChineseCalendar() {
        super();
    }

    /** Same instant as the given calendar. */
    public ChineseCalendar(Calendar calendar) {
        super();
        setTimeInMillis(calendar.getTimeInMillis());
    }

    /** Lunar date (lunarMonth negative for a leap month) converted to its Gregorian day. */
    public ChineseCalendar(boolean isLunar, int year, int month, int day) {
        super();
        clear();
        if (isLunar) {
            PlainDate date = lunarToGregorian(year, month, day);
            set(date.getYear(), date.getMonth() - 1, date.getDayOfMonth());
        } else {
            set(year, month - 1, day);
        }
    }

    public static net.time4j.calendar.ChineseCalendar toLunar(int year, int month, int dayOfMonth) {
        return PlainDate.of(year, month, dayOfMonth).transform(net.time4j.calendar.ChineseCalendar.class);
    }

    /** lunarYear is the Gregorian year in which that lunar year begins. */
    public static PlainDate lunarToGregorian(int lunarYear, int lunarMonth, int day) {
        EastAsianMonth month = EastAsianMonth.valueOf(Math.abs(lunarMonth));
        if (lunarMonth < 0) {
            month = month.withLeap();
        }
        net.time4j.calendar.ChineseCalendar lunar =
                net.time4j.calendar.ChineseCalendar.of(EastAsianYear.forGregorian(lunarYear), month, 1);
        int length = lunar.lengthOfMonth();
        lunar = lunar.with(net.time4j.calendar.ChineseCalendar.DAY_OF_MONTH, Math.min(day, length));
        return lunar.transform(PlainDate.class);
    }

    /** Gregorian year in which the lunar year of the given date began. */
    public static int lunarYearOf(PlainDate date) {
        int year = date.getYear();
        PlainDate newYear = net.time4j.calendar.ChineseCalendar.ofNewYear(year).transform(PlainDate.class);
        return date.isBefore(newYear) ? year - 1 : year;
    }

    private PlainDate plainDate() {
        return PlainDate.of(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    public int getLunarYear() {
        return lunarYearOf(plainDate());
    }

    /** 1..12; negative for a leap month. */
    public int getLunarMonth() {
        EastAsianMonth month = plainDate().transform(net.time4j.calendar.ChineseCalendar.class).getMonth();
        return month.isLeap() ? -month.getNumber() : month.getNumber();
    }

    public int getLunarDay() {
        return plainDate().transform(net.time4j.calendar.ChineseCalendar.class).getDayOfMonth();
    }
}
