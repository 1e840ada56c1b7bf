/*
 * Adds amounts of one unit to time values and measures the distance between two of them in that
 * unit. Mode 0 pairs a TimeUnit with net.time4j.d values, whose n field and i() are read as
 * seconds and nano part. Any other mode pairs a TimeField with net.time4j.f values, whose n, o, p
 * and q fields are read as hour, minute, second and nano. The static addToTime does the
 * field-by-field carry for the second kind and returns either that value or a ZonedValue with a
 * day count, depending on the requested class.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * 基于枚举的时间元素计算
 */
public final class UnitArithmetic implements TemporalAdjuster {

    //~ Instanzvariablen --------------------------------------------------

    // mode 0 works with a TimeUnit, any other mode with a TimeField
    public final int mode;
    /**
     * Holds a TimeUnit in mode 0 and a TimeField otherwise; a mismatch fails with
     * ClassCastException on the first addTo or between.
     */
    public final Enum unit;

    //~ Konstruktoren -----------------------------------------------------

    public UnitArithmetic(TimeField unit) {
        // A TimeField always gets mode 1; mode 0 is reachable only through the two-argument
        // constructor.
        this(unit, 1);

    }

    public UnitArithmetic(
        Enum unit,
        int mode
    ) {
        super();

        this.mode = mode;
        this.unit = unit;

    }

    //~ Methoden ----------------------------------------------------------

    @Override
    public Object addTo(
        long amount,
        ChronoView time
    ) {

        switch (this.mode) {
            case 0: {
                net.time4j.d pst = (net.time4j.d) time;
                TimeUnit tu = (TimeUnit) this.unit;

                // TimeUnit constants compare in declaration order, so SECONDS, MINUTES, HOURS and
                // DAYS take this branch, and MILLISECONDS, MICROSECONDS and NANOSECONDS take the
                // other.
                if (tu.compareTo(TimeUnit.SECONDS) >= 0) {
                    amount = ListUtilsKt.floorDiv(amount, tu.toSeconds(1));
                    // For these units the nano part i() is carried over unchanged; only the
                    // seconds count n moves.
                    return net.time4j.d.O(ListUtilsKt.addExact(pst.n, amount),
                                          pst.i(), PosixEpoch.POSIX);
                } else {
                    // Sub-second units recompute both the nano part and the seconds, and the
                    // result is rebuilt on the POSIX epoch.
                    amount = ListUtilsKt.floorDiv(amount, tu.toNanos(1));
                    long nix = ListUtilsKt.addExact(pst.i(), amount);
                    int nanosOfSecond = ListUtilsKt.floorMod(1000000000, nix);
                    amount = ListUtilsKt.multiplyExact(1000000000, nix);
                    return net.time4j.d.O(ListUtilsKt.addExact(pst.n, amount),
                                          nanosOfSecond, PosixEpoch.POSIX);
                }
            }

            default: {
                net.time4j.f pt = (net.time4j.f) time;

                // A zero amount returns the same instance without touching its fields.
                if (amount == 0) {
                    return pt;
                }

                pt = (net.time4j.f) addToTime(net.time4j.f.class, (TimeField) this.unit, pt, amount);
                return pt;
            }
        }
    }

    @Override
    public long between(
        ChronoView time1,
        Object time2
    ) {

        switch (this.mode) {
            case 0: {
                net.time4j.d pst1 = (net.time4j.d) time1;
                net.time4j.d pst2 = (net.time4j.d) time2;
                TimeUnit tu = (TimeUnit) this.unit;
                long diff;

                if (tu.compareTo(TimeUnit.SECONDS) >= 0) {
                    // Whole-second difference, moved one step toward zero when the nano parts
                    // point the other way. Example: pst1 at 5 s plus 900 ms and pst2 at 7 s plus
                    // 100 ms give 2, then 1 because pst2.i() is smaller, so the true gap of 1.2 s
                    // is truncated.
                    diff = pst2.n - pst1.n;
                    if (diff < 0) {
                        if (pst2.i() > pst1.i()) {
                            diff++;
                        }
                    } else if (diff > 0) {
                        if (pst2.i() < pst1.i()) {
                            diff--;
                        }
                    }
                } else {
                    long seconds = ListUtilsKt.subtractExact(pst2.n, pst1.n);
                    diff = ListUtilsKt.addExact(ListUtilsKt.floorDiv(seconds, 1000000000L),
                                                (pst2.i() - pst1.i()));
                }

                // Converts the difference into the unit by integer division, which truncates
                // toward zero. For example, 7200 with HOURS gives 2 and 7199 gives 1, while
                // SECONDS and NANOSECONDS pass unchanged.
                switch (tu) {
                    case DAYS:
                        diff /= 86400;
                        break;
                    case HOURS:
                        diff /= 3600;
                        break;
                    case MINUTES:
                        diff /= 60;
                        break;
                    case SECONDS:
                    case NANOSECONDS:
                        break;
                    case MILLISECONDS:
                        diff /= 1000000;
                        break;
                    case MICROSECONDS:
                        diff /= 1000;
                        break;
                    default:
                        throw new UnsupportedOperationException(tu.name());
                }

                return diff;
            }

            default: {
                net.time4j.f pt1 = (net.time4j.f) time1;
                net.time4j.f pt2 = (net.time4j.f) time2;
                // The divisors below treat the difference of the two J values as nanoseconds.
                // Ordinal 0 divides by 3,600,000,000,000, ordinal 1 by 60,000,000,000, and so on
                // down to ordinal 5, which keeps the value.
                long sod1 = net.time4j.f.J(pt1);
                long sod2 = net.time4j.f.J(pt2);
                long diff = sod2 - sod1;
                TimeField fieldUnit = (TimeField) this.unit;

                // Only TimeField ordinals 0 to 5 are handled; any other constant throws
                // UnsupportedOperationException carrying its name.
                switch (fieldUnit.ordinal()) {
                    case 0:
                        diff /= 3600000000000L;
                        break;
                    case 1:
                        diff /= 60000000000L;
                        break;
                    case 2:
                        diff /= 1000000000;
                        break;
                    case 3:
                        diff /= 1000000;
                        break;
                    case 4:
                        diff /= 1000;
                        break;
                    case 5:
                        break;
                    default:
                        throw new UnsupportedOperationException(fieldUnit.name());
                }

                return diff;
            }
        }
    }

    /**
     * Shifts one field of pt by amount, carries into the coarser fields through the ListUtilsKt
     * helpers, and wraps the hour with floorMod(24, hours). Ordinals 3 and 4 are first turned into
     * a NANOS amount with floorDiv and handled by a recursive call.
     */
    public static Object addToTime(
        Class type,
        TimeField unit,
        net.time4j.f pt,
        long amount
    ) {

        int hour = pt.n;
        int minute = pt.o;
        int second = pt.p;
        int nano = pt.q;
        long hours;

        switch (unit.ordinal()) {
            case 0:
                hours = ListUtilsKt.addExact(hour, amount);
                break;
            case 1: {
                long minutes = ListUtilsKt.addExact(minute, amount);
                hours = ListUtilsKt.addExact(hour, ListUtilsKt.multiplyExact(60, minutes));
                minute = ListUtilsKt.floorMod(60, minutes);
                break;
            }
            case 2: {
                long seconds = ListUtilsKt.addExact(second, amount);
                long minutes = ListUtilsKt.addExact(minute, ListUtilsKt.multiplyExact(60, seconds));
                hours = ListUtilsKt.addExact(hour, ListUtilsKt.multiplyExact(60, minutes));
                minute = ListUtilsKt.floorMod(60, minutes);
                second = ListUtilsKt.floorMod(60, seconds);
                break;
            }
            case 3:
                return addToTime(type, TimeField.NANOS, pt, ListUtilsKt.floorDiv(amount, 1000000L));
            case 4:
                return addToTime(type, TimeField.NANOS, pt, ListUtilsKt.floorDiv(amount, 1000L));
            case 5: {
                long nanos = ListUtilsKt.addExact(nano, amount);
                long seconds = ListUtilsKt.addExact(second, ListUtilsKt.multiplyExact(1000000000, nanos));
                long minutes = ListUtilsKt.addExact(minute, ListUtilsKt.multiplyExact(60, seconds));
                hours = ListUtilsKt.addExact(hour, ListUtilsKt.multiplyExact(60, minutes));
                minute = ListUtilsKt.floorMod(60, minutes);
                second = ListUtilsKt.floorMod(60, seconds);
                nano = ListUtilsKt.floorMod(1000000000, nanos);
                break;
            }
            default:
                throw new UnsupportedOperationException(unit.name());
        }

        hour = ListUtilsKt.floorMod(24, hours);
        net.time4j.f result;

        // When every field lands on zero, a positive amount yields the constant A for a
        // net.time4j.f result; a zero or negative amount, or any other requested class, yields z.
        if ((hour | minute | second | nano) == 0) {
            if ((amount > 0) && (type == net.time4j.f.class)) {
                result = net.time4j.f.A;
            } else {
                result = net.time4j.f.z;
            }
        } else {
            result = net.time4j.f.U(hour, minute, second, nano, true);
        }

        if (type == net.time4j.f.class) {
            return type.cast(result);
        } else {
            // Any other requested class gets a ZonedValue holding the wrapped time together with a
            // day count derived from the total hours.
            final long days = ListUtilsKt.multiplyExact(24, hours);
            return type.cast(new ZonedValue(days, result));
        }
    }

}
