/*
 * Range rule for a long-valued element on net.time4j.f values, whose bounds and conversions depend
 * on whether unit is f.R. The minimum is always 0. The maximum is maxValue, lowered by one for f.R
 * when time.q is not a multiple of 1000. isValid and the strict path of withValue share
 * isValidValue, so checking and setting agree.
 */
package unnamed;

public final class TimestampElement implements ElementValueRule{

    public final PropertyInfo unit;

    public final long maxValue;

    public TimestampElement(LongTimeElement unit, long maxValue) {
        this.unit = unit;
        this.maxValue = maxValue;
    }

    public final boolean isValidValue(net.time4j.f context, Long value) {
        if (value == null) {
            return false;
        }
        // At exactly maxValue with unit f.R, the value is valid only when time.q % 1000 is 0; for
        // example, q = 2000 passes and q = 2500 fails. In every other case any value from 0 to
        // maxValue inclusive is valid.
        if (unit == net.time4j.f.R && value.longValue() == maxValue) {
            return context.q % 1000 == 0;
        }
        return 0L <= value.longValue() && value.longValue() <= maxValue;
    }

    @Override
    public final Object getMaximum(ChronoView context) {
        net.time4j.f time = (net.time4j.f)context;
        return unit == net.time4j.f.R && time.q % 1000 != 0 ? maxValue - 1L : maxValue;
    }

    @Override
    public final Object getMinimum(ChronoView context) {
        return 0L;
    }

    @Override
    public final Object getValue(ChronoView context) {
        net.time4j.f time = (net.time4j.f)context;
        // For f.R the result of f.J is divided by 1000 with integer division, so any remainder is
        // dropped; for example, 12345 gives 12.
        return unit == net.time4j.f.R ? net.time4j.f.J(time) / 1000L : net.time4j.f.J(time);
    }

    @Override
    public final Object withValue(ChronoView context, Object value, boolean lenient) {
        net.time4j.f time = (net.time4j.f)context;
        Long newValue = (Long)value;
        if (newValue == null) {
            throw new IllegalArgumentException("Missing element value.");
        }
        // The lenient path skips the range check. f.A is returned only when f.I gives 0 for a
        // positive value and, for f.R, time.q % 1000 is also 0; every other case builds the result
        // through f.G or f.H.
        if (lenient) {
            long longValue = newValue;
            if (unit == net.time4j.f.R) {
                // 86400000000 is 86400 × 10^6, and the other branch uses 86400 × 10^9: the same
                // factor of 1000 that getValue divides by.
                long micros = net.time4j.f.I(longValue, 86400000000L);
                int extraNanos = time.q % 1000;
                if (micros != 0L || extraNanos != 0 || longValue <= 0L) {
                    return net.time4j.f.G(extraNanos, micros);
                }
            } else {
                long nanos = net.time4j.f.I(longValue, 86400000000000L);
                if (nanos != 0L || longValue <= 0L) {
                    return net.time4j.f.H(nanos);
                }
            }
            return net.time4j.f.A;
        }
        // The strict path throws for any value isValidValue rejects, including maxValue itself
        // under f.R when time.q % 1000 is not 0.
        if (!isValidValue(time, newValue)) {
            throw new IllegalArgumentException("Value out of range: " + newValue);
        }
        long longValue = newValue;
        return unit == net.time4j.f.R ? net.time4j.f.G(time.q % 1000, longValue) : net.time4j.f.H(longValue);
    }

    @Override
    public final PropertyInfo getChildAtFloor(ChronoView context) {
        return null;
    }

    @Override
    public final PropertyInfo getChildAtCeiling(ChronoView context) {
        return null;
    }

    @Override
    public final boolean isValid(ChronoView context, Object value) {
        return isValidValue((net.time4j.f)context, (Long)value);
    }
}
