/*
 * Serializable singleton date unit printed as WEEK_BASED_YEARS. Its symbol is Y and its length is
 * one average Gregorian year in seconds. A related rule is offered only for calendars that contain
 * one specific element.
 */
package unnamed;

import java.io.Serializable;

public final class WeekBasedYearsUnit extends AbstractTimeUnit implements DateUnit, Serializable {

    private static final long serialVersionUID = -4981215347844372171L;

    public static final WeekBasedYearsUnit INSTANCE = new WeekBasedYearsUnit();

    /**
     * Deserialization returns the shared INSTANCE, so identity checks against it stay valid.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final char getSymbol() {
        return 'Y';
    }

    @Override
    public final double getLengthInSeconds() {
        // average Gregorian year of 365.2425 days
        return 3.1556952E07;
    }

    @Override
    public final boolean isDateBased() {
        return true;
    }

    @Override
    public final UnitRule getRelatedRule(ChronoContext calendar) {
        // Calendars without this element get null, meaning the unit has no related rule there.
        if (calendar.contains(net.time4j.e.A)) {
            return WeekBasedYearsRule.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "WEEK_BASED_YEARS";
    }
}
