/*
 * Reads and writes a year-of-era value on a net.time4j.calendar.a date through the IntValueRule
 * callbacks. getYear turns the date's cycle fields into a running year. Below 1909, and from then
 * on while the r field is below -21873, it subtracts the start of the matching range so that each
 * range counts from 1; otherwise it returns a shifted running year. The bounds come from the
 * date's CalendarEra: the minimum is 4343 for YELLOW_EMPEROR and 1 otherwise, and the maximum is
 * getMaxYearOfEra. Setting a value checks it against those bounds, then moves the date by the
 * difference from the current year of era.
 */
package unnamed;

public final class ChineseEraRule implements IntValueRule {

    // year of era, counted from the cycle number and the year within the cycle
    public static int getYear(net.time4j.calendar.a date) {
        // With n = 78 and L().c() = 1 this gives 77 * 60 + 1 - 2637 = 1984.
        int year = (date.n - 1) * 60 + date.L().c() - 2637;
        // The bounds are tested in ascending order, so the first one above the year picks the
        // range. For 1700 the check against 1662 fails and the next one returns 1700 - 1662 + 1 =
        // 39.
        if (year < 1662) {
            return year - 1644 + 1;
        }
        if (year < 1723) {
            return year - 1662 + 1;
        }
        if (year < 1736) {
            return year - 1723 + 1;
        }
        if (year < 1796) {
            return year - 1736 + 1;
        }
        if (year < 1821) {
            return year - 1796 + 1;
        }
        if (year < 1851) {
            return year - 1821 + 1;
        }
        if (year < 1862) {
            return year - 1851 + 1;
        }
        if (year < 1875) {
            return year - 1862 + 1;
        }
        if (year < 1909) {
            return year - 1875 + 1;
        }
        // From 1909 upward the choice rests on the date's r field, not on the year.
        if (date.r < -21873L) {
            return year - 1909 + 1;
        }
        // Adds back the 2637 removed above plus 61, so year 1984 gives 4682.
        return year + 2637 + 61;
    }

    public static net.time4j.calendar.a withYearOfEra(net.time4j.calendar.a date, int yearOfEra) {
        CalendarEra era = (CalendarEra) date.r(net.time4j.calendar.a.u);
        int yearOfEra1 = era == CalendarEra.YELLOW_EMPEROR ? 4343 : 1;
        if (yearOfEra < yearOfEra1 || yearOfEra > era.getMaxYearOfEra()) {
            throw new IllegalArgumentException(ArgumentHolder.concat("Invalid year of era: ", yearOfEra));
        }
        // Moves by the gap between the requested and the current year of era; going from 39 to 41
        // adds 2 years.
        return (net.time4j.calendar.a) date.D(yearOfEra - getYear(date), DurationUnit.YEARS);
    }

    @Override
    public final Object getMaximum(ChronoView entity) {
        return ((CalendarEra) ((net.time4j.calendar.a) entity).r(net.time4j.calendar.a.u)).getMaxYearOfEra();
    }

    @Override
    public final PropertyInfo getChildAtFloor(ChronoView entity) {
        // Floor and ceiling both give the same child property y.
        return net.time4j.calendar.a.y;
    }

    @Override
    public final PropertyInfo getChildAtCeiling(ChronoView entity) {
        return net.time4j.calendar.a.y;
    }

    @Override
    public final Object getMinimum(ChronoView entity) {
        CalendarEra era = (CalendarEra) ((net.time4j.calendar.a) entity).r(net.time4j.calendar.a.u);
        return era == CalendarEra.YELLOW_EMPEROR ? 4343 : 1;
    }

    @Override
    public final Object getValue(ChronoView entity) {
        return getYear((net.time4j.calendar.a) entity);
    }

    @Override
    public final Object withValue(ChronoView context, Object chronological, boolean trailingCharacters) {
        Integer yearOfEra = (Integer) chronological;
        if (yearOfEra == null) {
            // A null value is rejected here, while isValid answers false for it instead.
            throw new IllegalArgumentException("Missing year of era.");
        }
        return withYearOfEra((net.time4j.calendar.a) context, yearOfEra);
    }

    @Override
    public final boolean isValid(ChronoView entity, Object value) {
        Integer yearOfEra = (Integer) value;
        boolean valid = false;
        if (yearOfEra != null) {
            int yearOfEra1 = yearOfEra;
            CalendarEra era = (CalendarEra) ((net.time4j.calendar.a) entity).r(net.time4j.calendar.a.u);
            int lowerBound = era == CalendarEra.YELLOW_EMPEROR ? 4343 : 1;
            if (yearOfEra1 >= lowerBound && yearOfEra1 <= era.getMaxYearOfEra()) {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public final Object withIntValue(int i, ChronoView entity, boolean compareCaseInsensitive) {
        return withYearOfEra((net.time4j.calendar.a) entity, i);
    }

    @Override
    public final int getInt(ChronoView entity) {
        return getYear((net.time4j.calendar.a) entity);
    }
}
