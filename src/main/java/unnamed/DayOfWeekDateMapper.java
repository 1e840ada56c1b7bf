/*
 * Shifts a date to a chosen occurrence of a weekday within its period: apply reads the current
 * weekday and day number from the view, computes a signed day offset and moves the view by that
 * many days.
 */
package unnamed;

/*
 * Maps a weekday and its occurrence within a period to an actual date.
 * An occurrence of Integer.MAX_VALUE selects the last matching weekday.
 */
public final class DayOfWeekDateMapper implements ChronoFunction {

    public final DateRule baseRule;
    public final long occurrence;
    public final DayCount dayRule;

    public DayOfWeekDateMapper(DateRule date, int occurrence, DayCount weekday) {
        if (weekday == null) {
            throw new NullPointerException("Missing value.");
        }
        this.baseRule = date;
        this.occurrence = occurrence;
        this.dayRule = weekday;
    }

    @Override
    public final Object apply(Object view) {
        ChronoView chronoView = (ChronoView) view;
        DayCount dayRule = (DayCount) chronoView.get(baseRule.weekdayElement);
        int ymday = chronoView.getInt(baseRule.dayElement);
        long occurrence = this.occurrence;
        long ymcount;
        // Last occurrence, e.g. day 10 of 31 on weekday 3 with target 5: ymdiff 21, so the last
        // day is weekday 3 and wdiff is 2; 23 minus 7 gives 16, landing on day 26.
        if (occurrence == Integer.MAX_VALUE) {
            int ymlen = (Integer) chronoView.getMaximum(baseRule.dayElement);
            int origindow = dayRule.getValue();
            int ymdiff = ymlen - ymday;
            int wdow = ymdiff % 7 + origindow;
            int wdey = wdow > 7 ? wdow - 7 : wdow;
            int wdiff = this.dayRule.getValue() - wdey;
            ymcount = ymdiff + wdiff;
            if (wdiff > 0) {
                ymcount -= 7L;
            }
        } else {
            // Nth occurrence, e.g. day 10 on weekday 3, target 5, occurrence 2: ww 2, wwc 1, idow
            // 0, offset 2, giving day 12.
            int ww = this.dayRule.getValue() - dayRule.getValue();
            long wwc = Math.floorDiv(ymday + ww - 1, 7);
            long idow = (occurrence - (wwc + 1));
            ymcount = (idow * 7L + ww);
        }
        return chronoView.withDays(TimeZoneId.UTC, ((Timeline) chronoView).getDays() + ymcount);
    }
}
