/*
 * Implements one ChronoPrinter whose behaviour is picked by kind, with context and element
 * reinterpreted per kind. Kind 0 reads and writes a decimal fraction of a net.time4j.f value for
 * property element, bounded by 0 and the BigDecimal in context. Kind 1 exposes a read-only
 * proleptic Gregorian year of the calendar stored under "calendrical". Kind 2 reads and moves a
 * DayBasedDate's weekday within a net.time4j.h. Any other kind converts epoch days through a
 * TimeZoneId with a 730-day offset. Every accessor below switches on the same kind.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Map;

public final class GregorianYearElement implements ChronoPrinter {
    /**
     * Chooses the branch in every switch below; the second constructor fixes it to 1.
     */
    public final int kind;
    /**
     * Type depends on kind: the BigDecimal upper bound for 0, a map with a "calendrical" entry for
     * 1, a CalendarSystemProvider for 2, an ObjectIdMap otherwise.
     */
    public final Object context;
    /**
     * A PropertyInfo for kinds 0 and 1, a net.time4j.h for 2, a TimeZoneId otherwise.
     */
    public final Object element;

    public GregorianYearElement(int kind, Serializable element, Object context) {
        this.kind = kind;
        this.element = element;
        this.context = context;
    }

    /**
     * Wraps the calendar in a singleton map under "calendrical" so kind 1 finds it through the
     * same lookup used everywhere else.
     */
    public GregorianYearElement(ChineseLunisolarCalendar context, IntegerValueField element) {
        this.kind = 1;
        this.context = Collections.singletonMap("calendrical", context);
        this.element = element;
    }

    /**
     * Applies withValue(1, element) to the view, turns that into an epoch day with the
     * "calendrical" calendar, and converts the day to a Gregorian year.
     */
    public Integer getYear(ChronoView context) {
        ObjectIdMap calendar = (ObjectIdMap) ((Map) this.context).get("calendrical");
        return toGregorianYear(calendar.toEpochDay(context.withValue(1, (PropertyInfo) this.element)));
    }

    @Override
    public Object getMaximum(ChronoView context) {
        switch (this.kind) {
            case 0:
                // When field n is 24, the U and V properties are pinned to zero, so their maximum
                // collapses to 0 as well.
                if (((net.time4j.f) context).n == 24) {
                    PropertyInfo property = (PropertyInfo) this.element;
                    if (property == net.time4j.f.U || property == net.time4j.f.V) {
                        return BigDecimal.ZERO;
                    }
                }
                return (BigDecimal) this.context;

            case 1: {
                ObjectIdMap calendar = (ObjectIdMap) ((Map) this.context).get("calendrical");
                // The largest year is derived from the calendar's last supported day, passed
                // through the same withValue and conversion as getYear.
                ChronoView latest = (ChronoView) calendar.fromEpochDay(calendar.getMaxEpochDay());
                return toGregorianYear(calendar.toEpochDay(latest.withValue(1, (PropertyInfo) this.element)));
            }

            case 2: {
                DayBasedDate date = (DayBasedDate) context;
                ObjectIdMap calendar = (ObjectIdMap) ((CalendarSystemProvider) this.context).apply(date);
                WeekdayValue weekday = dayOfWeek(date.getEpochDay());
                net.time4j.h weekmodel = (net.time4j.h) this.element;
                int current = weekday.getValue(weekmodel);
                // If finishing the current week (epochDay + 7 − current) passes the calendar's
                // last day, the maximum is that last day's weekday; otherwise it is
                // weekmodel.n.c(). For example, current 3 on epoch day 100 tests day 104.
                return date.getEpochDay() + 7L - current > calendar.getMaxEpochDay()
                        ? dayOfWeek(calendar.getMaxEpochDay())
                        : weekmodel.n.c();
            }

            default:
                // The bounds shift the calendar's epoch-day limits by 730 before transforming to
                // UNIX, matching getValue.
                long maxEpochDay = ((ObjectIdMap) this.context).getMaxEpochDay() + 730L;
                return ((TimeZoneId) this.element).transform(maxEpochDay, TimeZoneId.UNIX);
        }
    }

    @Override
    public PropertyInfo getParent(ChronoView context) {
        // Every kind yields null, so no kind reports a parent.
        switch (this.kind) {
            case 0:
                return null;

            default:
                return null;
        }
    }

    @Override
    public PropertyInfo getChild(ChronoView context) {
        // Every kind yields null, so no kind reports a child.
        switch (this.kind) {
            case 0:
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object getMinimum(ChronoView context) {
        switch (this.kind) {
            case 0:
                // Kind 0 values never go below zero, matching the lower check in isValid.
                return BigDecimal.ZERO;

            case 1: {
                ObjectIdMap calendar = (ObjectIdMap) ((Map) this.context).get("calendrical");
                ChronoView earliest = (ChronoView) calendar.fromEpochDay(calendar.getMinEpochDay());
                return toGregorianYear(calendar.toEpochDay(earliest.withValue(1, (PropertyInfo) this.element)));
            }

            case 2: {
                DayBasedDate date = (DayBasedDate) context;
                ObjectIdMap calendar = (ObjectIdMap) ((CalendarSystemProvider) this.context).apply(date);
                WeekdayValue weekday = dayOfWeek(date.getEpochDay());
                net.time4j.h weekmodel = (net.time4j.h) this.element;
                int current = weekday.getValue(weekmodel);
                // If stepping back to the week's start (epochDay + 1 − current) falls before the
                // calendar's first day, the minimum is that first day's weekday; otherwise it is
                // weekmodel.n.
                return date.getEpochDay() + 1L - current < calendar.getMinEpochDay()
                        ? dayOfWeek(calendar.getMinEpochDay())
                        : weekmodel.n;
            }

            default:
                long minEpochDay = ((ObjectIdMap) this.context).getMinEpochDay() + 730L;
                return ((TimeZoneId) this.element).transform(minEpochDay, TimeZoneId.UNIX);
        }
    }

    @Override
    public Object getValue(ChronoView context) {
        switch (this.kind) {
            case 1:
                return getYear(context);

            case 0: {
                net.time4j.f result = (net.time4j.f) context;
                PropertyInfo property = (PropertyInfo) this.element;
                // An object equal to f.z reads 0, and n == 24 reads the constant v, before the
                // general sum is tried.
                if (property == net.time4j.f.T) {
                    if (result.equals(net.time4j.f.z)) {
                        return BigDecimal.ZERO;
                    }
                    int hour = result.n;
                    if (hour == 24) {
                        return net.time4j.f.v;
                    }
                    // Sums hour + o/s + p/t + q/(t·u). Each quotient is floored at scale 16 and
                    // the sum is floored again to scale 15, so the result never exceeds the exact
                    // value; trailing zeros are then dropped.
                    return BigDecimal.valueOf(hour).add(BigDecimal.valueOf((long) result.o).divide(net.time4j.f.s, 16, RoundingMode.FLOOR)).add(BigDecimal.valueOf((long) result.p).divide(net.time4j.f.t, 16, RoundingMode.FLOOR)).add(BigDecimal.valueOf((long) result.q).divide(net.time4j.f.t.multiply(net.time4j.f.u), 16, RoundingMode.FLOOR)).setScale(15, RoundingMode.FLOOR).stripTrailingZeros();
                } else if (property == net.time4j.f.U) {
                    // When Q() holds, U reads 0; otherwise it is o + p/s + q/(s·u) at the same
                    // precision and rounding.
                    if (result.Q()) {
                        return BigDecimal.ZERO;
                    }
                    return BigDecimal.valueOf((long) result.o).add(BigDecimal.valueOf((long) result.p).divide(net.time4j.f.s, 16, RoundingMode.FLOOR)).add(BigDecimal.valueOf((long) result.q).divide(net.time4j.f.s.multiply(net.time4j.f.u), 16, RoundingMode.FLOOR)).setScale(15, RoundingMode.FLOOR).stripTrailingZeros();
                } else if (property == net.time4j.f.V) {
                    // When R() holds, V reads 0; otherwise it is p + q/u.
                    if (result.R()) {
                        return BigDecimal.ZERO;
                    }
                    return BigDecimal.valueOf((long) result.p).add(BigDecimal.valueOf((long) result.q).divide(net.time4j.f.u, 16, RoundingMode.FLOOR)).setScale(15, RoundingMode.FLOOR).stripTrailingZeros();
                } else {
                    // Any other property is rejected, naming it.
                    throw new UnsupportedOperationException(property.name());
                }
            }

            case 2:
                // Depends only on the epoch day, not on the calendar.
                return dayOfWeek(((DayBasedDate) context).getEpochDay());

            default:
                // setValue and isValid undo this by transforming back from UNIX and subtracting
                // 730.
                long epochDay = ((ObjectIdMap) this.context).toEpochDay(context) + 730L;
                return ((TimeZoneId) this.element).transform(epochDay, TimeZoneId.UNIX);
        }
    }

    @Override
    public Object setValue(ChronoView context, Object newValue, boolean lenient) {
        switch (this.kind) {
            case 0: {
                net.time4j.f time = (net.time4j.f) context;
                BigDecimal value = (BigDecimal) newValue;
                // Only null is rejected here; range is not checked against context, only the hours
                // are checked below, and only in strict mode.
                if (value == null) {
                    throw new IllegalArgumentException("Missing element value.");
                }
                PropertyInfo property = (PropertyInfo) this.element;
                long hours;
                int minutes;
                int seconds;
                int nanos;
                if (property == net.time4j.f.T) {
                    // Splits the value by repeated floor-and-multiply by s: the whole part gives
                    // hours, the fraction times s gives minutes, its fraction times s gives
                    // seconds, and the last fraction gives nanos.
                    BigDecimal wholeHours = value.setScale(0, RoundingMode.FLOOR);
                    BigDecimal minutesPart = value.subtract(wholeHours).multiply(net.time4j.f.s);
                    BigDecimal wholeMinutes = minutesPart.setScale(0, RoundingMode.FLOOR);
                    BigDecimal secondsPart = minutesPart.subtract(wholeMinutes).multiply(net.time4j.f.s);
                    BigDecimal wholeSeconds = secondsPart.setScale(0, RoundingMode.FLOOR);
                    // longValueExact throws ArithmeticException if the floored hours do not fit in
                    // a long.
                    hours = wholeHours.longValueExact();
                    minutes = wholeMinutes.intValue();
                    seconds = wholeSeconds.intValue();
                    nanos = toNanos(secondsPart.subtract(wholeSeconds));
                } else if (property == net.time4j.f.U) {
                    BigDecimal wholeMinutes = value.setScale(0, RoundingMode.FLOOR);
                    BigDecimal secondsPart = value.subtract(wholeMinutes).multiply(net.time4j.f.s);
                    BigDecimal wholeSeconds = secondsPart.setScale(0, RoundingMode.FLOOR);
                    seconds = wholeSeconds.intValue();
                    nanos = toNanos(secondsPart.subtract(wholeSeconds));
                    long totalMinutes = wholeMinutes.longValueExact();
                    hours = time.n;
                    // Lenient mode carries whole multiples of 60 out of totalMinutes into the
                    // current hours by floor division, so 130 adds 2 hours and leaves 10, while −5
                    // takes an hour and leaves 55. Strict mode passes totalMinutes to f.L and
                    // narrows it to int.
                    if (lenient) {
                        hours = ListUtilsKt.floorDiv(60, totalMinutes) + hours;
                        minutes = ListUtilsKt.floorMod(60, totalMinutes);
                    } else {
                        net.time4j.f.L(totalMinutes);
                        minutes = (int) totalMinutes;
                    }
                } else {
                    if (property != net.time4j.f.V) {
                        throw new UnsupportedOperationException(property.name());
                    }
                    // V keeps the current n and o as hours and minutes and replaces only seconds
                    // and nanos. In lenient mode, overflow is carried up through minutes into
                    // hours.
                    BigDecimal wholeSeconds = value.setScale(0, RoundingMode.FLOOR);
                    nanos = toNanos(value.subtract(wholeSeconds));
                    long totalSeconds = wholeSeconds.longValueExact();
                    hours = time.n;
                    minutes = time.o;
                    if (lenient) {
                        seconds = ListUtilsKt.floorMod(60, totalSeconds);
                        long totalMinutes = ListUtilsKt.floorDiv(60, totalSeconds) + minutes;
                        hours = ListUtilsKt.floorDiv(60, totalMinutes) + hours;
                        minutes = ListUtilsKt.floorMod(60, totalMinutes);
                    } else {
                        net.time4j.f.M(totalSeconds);
                        seconds = (int) totalSeconds;
                    }
                }
                int hour;
                if (lenient) {
                    // Lenient hours wrap modulo 24, so 25 becomes 1 and −1 becomes 23.
                    hour = ListUtilsKt.floorMod(24, hours);
                    // a positive overflow onto exact midnight is the end of the day
                    if (hours > 0L && (hour | minutes | seconds | nanos) == 0) {
                        return net.time4j.f.A;
                    }
                } else {
                    // Strict mode accepts hours 0 through 24 inclusive and passes them to f.U
                    // unchanged.
                    if (hours < 0L || hours > 24L) {
                        throw new IllegalArgumentException("Value out of range: " + value);
                    }
                    hour = (int) hours;
                }
                return net.time4j.f.U(hour, minutes, seconds, nanos, true);
            }

            case 1:
                // Writing the year it already has returns the same view; any other year, or null,
                // throws, which keeps the element read-only.
                if (getYear(context).equals((Integer) newValue)) {
                    return context;
                }

                throw new IllegalArgumentException("The related gregorian year is read-only.");

            case 2: {
                DayBasedDate date = (DayBasedDate) context;
                WeekdayValue weekday = (WeekdayValue) newValue;
                if (weekday == null) {
                    throw new IllegalArgumentException("Missing weekday.");
                }
                WeekdayValue current = dayOfWeek(date.getEpochDay());
                net.time4j.h weekmodel = (net.time4j.h) this.element;
                int currentValue = current.getValue(weekmodel);
                int targetValue = weekday.getValue(weekmodel);
                // Moves within the same week by the difference of the two positions in the week
                // model; going from position 2 to 5 moves three days forward.
                long newDay = date.getEpochDay() + targetValue - currentValue;
                ObjectIdMap calendar = (ObjectIdMap) ((CalendarSystemProvider) this.context).apply(date);
                // Checked against the calendar resolved for this particular date.
                if (newDay < calendar.getMinEpochDay() || newDay > calendar.getMaxEpochDay()) {
                    throw new IllegalArgumentException("New day out of supported range.");
                }
                return calendar.fromEpochDay(newDay);
            }

            default:
                Long value = (Long) newValue;
                if (value == null) {
                    throw new IllegalArgumentException("Missing epoch day value.");
                }
                // Inverse of getValue: transform from UNIX back to element's scale, then take 730
                // away with safeSubtract.
                long utDays = TimeZoneId.UNIX.transform(value, (TimeZoneId) this.element);
                long epochDays = ListUtilsKt.safeSubtract(utDays, 730L);
                return ((ObjectIdMap) this.context).fromEpochDay(epochDays);
        }
    }

    @Override
    public boolean isValid(ChronoView context, Object newValue) {
        switch (this.kind) {
            case 0: {
                net.time4j.f time = (net.time4j.f) context;
                BigDecimal value = (BigDecimal) newValue;
                // At n == 24, U and V accept only a value numerically equal to zero (compareTo, so
                // 0.00 counts). Otherwise the value must lie in the inclusive range 0 to context;
                // null is invalid.
                if (value != null) {
                    if (time.n == 24) {
                        PropertyInfo property = (PropertyInfo) this.element;
                        if (property == net.time4j.f.U || property == net.time4j.f.V) {
                            return BigDecimal.ZERO.compareTo(value) == 0;
                        }
                    }
                    if (BigDecimal.ZERO.compareTo(value) <= 0 && ((BigDecimal) this.context).compareTo(value) >= 0) {
                        return true;
                    }
                }
                return false;
            }

            case 1:
                // Only the current year is valid; null compares unequal.
                return getYear(context).equals((Integer) newValue);

            case 2: {
                DayBasedDate date = (DayBasedDate) context;
                WeekdayValue weekday = (WeekdayValue) newValue;
                if (weekday != null) {
                    WeekdayValue current = dayOfWeek(date.getEpochDay());
                    net.time4j.h weekmodel = (net.time4j.h) this.element;
                    int currentValue = current.getValue(weekmodel);
                    int targetValue = weekday.getValue(weekmodel);
                    // Computes the same target day as setValue, but an out-of-range day gives
                    // false instead of an exception.
                    long newDay = date.getEpochDay() + targetValue - currentValue;
                    ObjectIdMap calendar = (ObjectIdMap) ((CalendarSystemProvider) this.context).apply(date);
                    if (newDay >= calendar.getMinEpochDay() && newDay <= calendar.getMaxEpochDay()) {
                        return true;
                    }
                }
                return false;
            }

            default:
                Long value = (Long) newValue;
                if (value != null) {
                    try {
                        long ut = TimeZoneId.UNIX.transform(value, (TimeZoneId) this.element);
                        long epochDays = ListUtilsKt.safeSubtract(ut, 730L);
                        // Both limits are inclusive; conversion failures are caught below, so they
                        // count as invalid rather than propagating.
                        if (epochDays <= ((ObjectIdMap) this.context).getMaxEpochDay() && epochDays >= ((ObjectIdMap) this.context).getMinEpochDay()) {
                            return true;
                        }
                    } catch (ArithmeticException | IllegalArgumentException exc) {
                        // an unconvertible value is simply not valid
                    }
                }
                return false;
        }
    }

    public static WeekdayValue dayOfWeek(long epochDay) {
        // floorMod keeps the index non-negative for days before the epoch, and +5 sets which
        // weekday day 0 lands on.
        return WeekdayValue.valueOf(ListUtilsKt.floorMod(7, epochDay + 5L) + 1);
    }

    // Converts an epoch day to its proleptic gregorian year
    public static Integer toGregorianYear(long epochDay) {
        long intermediateResult = TimeZoneId.MODIFIED_JULIAN_DATE.transform(epochDay, TimeZoneId.UTC);
        long daysInEpoch = ListUtilsKt.safeAdd(intermediateResult, 678881L);
        // 146097 is the number of days in a 400-year Gregorian cycle; floor division keeps earlier
        // days in earlier cycles.
        long fourCenturies = ListUtilsKt.floorDiv(146097, daysInEpoch);
        int yearOfEra = ListUtilsKt.floorMod(146097, daysInEpoch);
        long year;
        // The cycle's last day, index 146096, would give century 4 below (146096/36524), so it is
        // handled separately.
        if (yearOfEra == 146096) {
            year = (fourCenturies + 1) * 400;
        } else {
            int century = yearOfEra / 36524;
            int remainder = yearOfEra % 36524;
            int quadCenturies = remainder / 1461;
            remainder %= 1461;
            // Likewise, index 1460 is the last day of a four-year block, which 1460/365 would
            // count as a fifth year.
            if (remainder == 1460) {
                year = fourCenturies * 400L + century * 100 + (quadCenturies + 1) * 4;
            } else {
                int intermediateYear = remainder / 365;
                int dayOfYear = remainder % 365;
                year = fourCenturies * 400L + century * 100 + quadCenturies * 4 + intermediateYear;
                // m counts months from March: dayOfYear 0 gives 155/153 + 2 = 3, and dayOfYear 306
                // gives 1685/153 + 2 = 13. Values above 12 are January or February, which belong
                // to the next year.
                int m = (dayOfYear + 31) * 5 / 153 + 2;
                if (m > 12) {
                    year++;
                }
            }
        }
        return ListUtilsKt.safeCast(year);
    }

    // Fraction of a second as nanoseconds, capped below one second
    public static int toNanos(BigDecimal fraction) {
        // Moving the point nine places gives nanoseconds, rounded half up; the min stops
        // 0.9999999996 s from becoming 1,000,000,000.
        return Math.min(999999999, fraction.movePointRight(9).setScale(0, RoundingMode.HALF_UP).intValue());
    }
}
