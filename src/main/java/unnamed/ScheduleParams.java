/*
 * An immutable holder for one scheduleIfFailed flag, whose equals, hashCode and toString all
 * depend on that flag alone, e.g. Params(scheduleIfFailed=true).
 */
package unnamed;

public final class ScheduleParams {
    public final boolean scheduleIfFailed;

    public ScheduleParams(boolean scheduleIfFailed) {
        this.scheduleIfFailed = scheduleIfFailed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleParams)) {
            return false;
        }
        return this.scheduleIfFailed == ((ScheduleParams) other).scheduleIfFailed;
    }

    public final int hashCode() {
        boolean value = this.scheduleIfFailed;
        // The hash is 1 for true and 0 for false; the early return and the final expression agree.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        return "Params(scheduleIfFailed=" + this.scheduleIfFailed + ")";
    }
}
