/*
 * Chrono element rule for three enum-valued elements chosen by elementKind, reading, setting and
 * bounding them on a net.time4j.e value. getValue and applyValue each switch on the kind, and any
 * kind other than 101, 102 or 103 makes them and getRule throw UnsupportedOperationException.
 * Bounds come from the stored minimumValue and defaultValue, with a narrower maximum for kind 102
 * at the edge of the range, and isValid checks that edge by trying applyValue.
 */
package unnamed;

/**
 * <p>Element-Regel für Enum-Elemente wie Monat, Wochentag oder Quartal. </p>
 *
 * @see CalendarMonth
 */
public final class ElementRule2
        implements ChronoPrinter {

    // 101: month, 102: day of week, 103: quarter
    public final int elementKind;
    public final String name;
    public final Class type;
    public final Enum minimumValue;
    public final Enum defaultValue;

    public ElementRule2(
            String name,
            Class type,
            Enum min,
            Enum def,
            int kind
    ) {
        this.name = name;
        this.type = type;
        this.minimumValue = min;
        this.defaultValue = def;
        this.elementKind = kind;
    }

    /**
     * Copies name, type, minimum, default and kind from the given EnumElementKind.
     */
    public static ElementRule2 of(EnumElementKind element) {
        return new ElementRule2(
                element.name(),
                element.type,
                element.minimum,
                element.defaultValue,
                element.kind);
    }

    @Override
    public Object getMaximum(ChronoView context) {
        net.time4j.e dt = (net.time4j.e) context;
        if (this.elementKind == 102) {
            // in late December of the last supported year the latest weekday is Friday
            if (
                (dt.n == 999999999)
                && (dt.o == 12)
                && (dt.p >= 27)
            ) {
                DayCount fri = DayCount.FRIDAY;
                // type.cast checks that FRIDAY is an instance of the element's declared class
                // before returning it.
                return this.type.cast(fri);
            }
        }

        // Outside that edge case the stored defaultValue serves as the maximum.
        return this.defaultValue;
    }

    @Override
    public PropertyInfo getChildAtFloor(ChronoView chrono) {
        net.time4j.e date = (net.time4j.e) chrono;
        return this.getRule();
    }

    public net.time4j.e applyValue(
            net.time4j.e context,
            Enum value
    ) {
        if (value != null) {
            switch (this.elementKind) {
                case 101:
                    int moy=((CalendarMonth) CalendarMonth.class.cast(value)).getValue();
                    // Rebuilds only when the value changes; p is clamped to lengthOfMonth(n, moy),
                    // so p = 31 with a length of 30 becomes 30.
                    if (context.o != moy) {
                        context =
                                net.time4j.e.U(
                                context.n,
                                moy,
                        Math.min(
                                ObjectUtils.lengthOfMonth(context.n, moy),
                                context.p),
                        true);
                    }

                    return context;
                case 102:
                    DayCount dow = DayCount.class.cast(value);
                    net.time4j.e comp = net.time4j.e.q;
                    DayCount current = context.Q();
                    if (current != dow) {
                        // Shifts by the difference of the two getValue results: from current 1 to
                        // target 5 adds 4 to S() through safeAdd, and N.a maps the sum back to a
                        // net.time4j.e.
                        long days = ListUtilsKt.safeAdd(
                                context.S(),
                                dow.getValue() - current.getValue()
                        );
                        return (net.time4j.e) net.time4j.e.N.a(days);
                    }

                    return context;
                case 103:
                    // Quarter from field o: o = 8 gives (8 - 1) / 3 + 1 = 3.
                    int quarter = ((context.o - 1) / 3) + 1;
                    // Target quarter is the ordinal plus one, so a target with ordinal 0 seen from
                    // quarter 3 gives diff = -2, applied in QUARTERS units.
                    int diff = YearQuarter.class.cast(value).ordinal() + 1 - quarter;
                    return (net.time4j.e) context.D(diff, DateUnit.QUARTERS);
                default:
                    throw new UnsupportedOperationException(this.name);
            }
        } else {
            // A null value is never applied; callers get IllegalArgumentException.
            throw new IllegalArgumentException("Missing element value.");
        }
    }

    @Override
    public PropertyInfo getChildAtCeiling(ChronoView context) {
        net.time4j.e date = (net.time4j.e) context;
        // Same as getChildAtFloor: the date is ignored and getRule decides.
        return this.getRule();
    }

    @Override
    public Object getValue(ChronoView chrono) {
        net.time4j.e date = (net.time4j.e) chrono;

        Enum es;
        switch (this.elementKind) {
            case 101:
                es = CalendarMonth.of(date.o);
                break;
            case 102:
                es = date.Q();
                break;
            case 103:
                int quarter = ((date.o - 1) / 3) + 1;
                YearQuarter first = YearQuarter.Q1;
                // Java division truncates toward zero, so o = 0 still yields quarter 1, while o =
                // 13 yields 5 and is rejected here before the VALUES lookup.
                if (quarter < 1 || quarter > 4) {
                    throw new IllegalArgumentException(ArgumentHolder.concat("Out of range: ", quarter));
                }
                es = YearQuarter.VALUES[quarter - 1];
                break;
            default:
                throw new UnsupportedOperationException(this.name);
        }

        return this.type.cast(es);
    }

    public PropertyInfo getRule() {
        switch (this.elementKind) {
            case 101:
                return net.time4j.e.H;
            case 102:
                // Kind 102 has no rule, so floor and ceiling both yield null for it.
                return null;
            case 103:
                return net.time4j.e.K;
            default:
                throw new UnsupportedOperationException(this.name);
        }
    }

    @Override
    public Object getMinimum(ChronoView context) {
        return this.minimumValue;
    }

    @Override
    public boolean isValid(ChronoView chrono, Object value) {
        net.time4j.e date = (net.time4j.e) chrono;
        boolean valid = value != null;

        // Only kind 102 at n == 999999999 is test-applied; a value there is invalid when
        // applyValue throws IllegalArgumentException, and other exceptions propagate.
        if (
            valid &&
            (this.elementKind == 102)
            && (date.n == 999999999)
        ) {
            try {
                this.applyValue(date, (Enum) value);
            } catch (IllegalArgumentException iae) {
                valid = false;
            }
        }

        return valid;
    }

    @Override
    public Object withValue(
            ChronoView context,
            Object element,
            boolean trailing
    ) {
        // The trailing flag is ignored.
        return this.applyValue((net.time4j.e) context, (Enum) element);
    }
}
