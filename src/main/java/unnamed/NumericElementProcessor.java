/*
 * Reads, checks and replaces one integer field of a time value f, with the branch chosen by kind,
 * which is copied from the element's index. getValue derives the number from f's fields n, o, p
 * and q. isValidValue checks the bounds, the extra conditions at the maximum, and the case n ==
 * 24. withElementValue works in one of two modes. In strict mode it validates, then rebuilds the
 * time through f.U or f.F. In lenient mode it moves the time with start.D or wraps the value into
 * one day. setElementValue and isValidObject are the untyped entry points; they cast and delegate.
 */
package unnamed;

import net.time4j.f;

public final class NumericElementProcessor
    implements ElementRule {

    //~ Instanzvariablen --------------------------------------------------

    public final PropertyInfo element;
    // 1-5: hour variants, 6-7: minute, 8-9: second, 10-12: fraction of second, 13: milli of day
    public final int kind;
    /**
     * Inclusive bounds used by isValidValue; getMinimumValue returns minimum as is, and
     * getMaximumValue starts from maximum.
     */
    public final int minimum;
    public final int maximum;

    //~ Konstruktoren -----------------------------------------------------

    public NumericElementProcessor(
        TimeIntegerElement element,
        int minimum,
        int maximum
    ) {
        super();

        this.element = element;
        // kind comes from the element's index, so every switch in this class depends on that
        // numbering.
        this.kind = element.index;
        this.minimum = minimum;
        this.maximum = maximum;

    }

    //~ Methoden ----------------------------------------------------------

    @Override
    public final Object getMaximumValue(ChronoDisplay entity) {

        int max = this.maximum;

        // at 24:00 the minute, second and fraction kinds can only be zero
        if (((f) entity).n == 24) {
            switch (this.kind) {
                case 6: // fall-through
                case 8:
                case 10:
                case 11:
                case 12:
                    return 0;
                default:
            }
        }

        return (
            (((f) entity).P(this.element) ? max - 1 : max));

    }

    public final boolean isValidValue(
        f entity,
        Integer value
    ) {

        if (value == null) {
            return false;
        }

        int v = (Integer) value;
        int max = this.maximum;
        int k = this.kind;

        // A value equal to maximum passes only under extra conditions for some kinds. Kinds 5 and
        // 7 defer to entity.Q() and entity.R(). Kind 9 needs q == 0. Kind 13 needs q % 1000000 ==
        // 0.
        if ((v < this.minimum) || (v > max)) {
            return false;
        } else if (v == max) {
            if (k == 5) {
                return entity.Q();
            } else if (k == 7) {
                return entity.R();
            } else if (k == 9) {
                return (entity.q == 0);
            } else if (k == 13) {
                return (entity.q % 1000000 == 0);
            }
        }

        // Same rule as getMaximumValue: when n is 24, kinds 6, 8 and 10-12 accept only 0.
        if (entity.n == 24) {
            switch (k) {
                case 6: // fall-through
                case 8:
                case 10:
                case 11:
                case 12:
                    return (v == 0);
                default:
            }
        }

        return true;

    }

    @Override
    public final PropertyInfo getRelatedElement(ChronoDisplay entity) {

        return this.getBaseElement();

    }

    public final f withElementValue(
        f start,
        Integer value,
        boolean lenient
    ) {

        if (value == null) {
            throw new IllegalArgumentException("Missing element value.");
        }

        PropertyInfo elem = this.element;

        // Lenient mode skips range checks. Most elements pass start.D a count computed by
        // MathUtils.scaleToLong from the new value and the element's current value, in that
        // element's unit.
        if (lenient) {
            int limit = (Integer) value;

            if ((elem == f.I) || (elem == f.H) || (elem == f.G)) {
                return (f) start.D(MathUtils.scaleToLong(limit, (
                    Integer) start.r(elem)), TimeField.HOURS);
            } else if (elem == f.J) {
                return (f) start.D(MathUtils.scaleToLong(limit, start.o), TimeField.MINUTES);
            } else if (elem == f.L) {
                return (f) start.D(MathUtils.scaleToLong(limit, start.p), TimeField.SECONDS);
            } else if (elem == f.N) {
                return (f) start.D(MathUtils.scaleToLong(limit, (
                    Integer) start.r(elem)), TimeField.MILLIS);
            } else if (elem == f.O) {
                return (f) start.D(MathUtils.scaleToLong(limit, (
                    Integer) start.r(elem)), TimeField.MICROS);
            } else if (elem == f.P) {
                return (f) start.D(MathUtils.scaleToLong(limit, start.q), TimeField.NANOS);
            } else if (elem == f.Q) {
                // The value is reduced modulo 86400000 by MathUtils.floorMod. When that result and
                // the sub-millisecond part of q are both 0, the method returns f.A for positive
                // input and f.z for zero or negative input.
                int millis = MathUtils.floorMod(limit, 86400000);
                int nanos = start.q % 1000000;
                if ((millis != 0) || (nanos != 0)) {
                    return f.F(millis, nanos);
                } else if (limit > 0) {
                    return f.A;
                } else {
                    return f.z;
                }
            } else if (elem == f.K) {
                // K (modulo 1440) and M (modulo 86400) follow the same pattern. A nonzero
                // remainder re-enters this method in strict mode. The end-of-day choice applies
                // only when start.R() holds for K, or when q is 0 for M.
                int m = MathUtils.floorMod(limit, 1440);
                if (m != 0 || !start.R()) {
                    return this.withElementValue(start, m, false);
                } else if (limit > 0) {
                    return f.A;
                } else {
                    return f.z;
                }
            } else if (elem == f.M) {
                int s = MathUtils.floorMod(limit, 86400);
                if (s != 0 || (start.q != 0)) {
                    return this.withElementValue(start, s, false);
                } else if (limit > 0) {
                    return f.A;
                } else {
                    return f.z;
                }
            } else {
                throw new UnsupportedOperationException(elem.name());
            }
        } else {
            // Strict mode: any value isValidValue refuses throws before any field is changed.
            if (!this.isValidValue(start, value)) {
                throw new IllegalArgumentException(
                    "Value out of range: " + value);
            }

            int h = start.n;
            int i = (Integer) value;
            int m = start.o;
            int s = start.p;
            int nano = start.q;
            // noon keeps the original n, so kinds 1 and 3 stay in the same half of the day, with
            // 24 counted as the first half.
            byte noon = (byte) start.n;
            int k = this.kind;

            switch (k) {
                case 1:
                    // Kind 1 turns 12 into 0 first. With n=15, setting 12 gives h=12 and setting 3
                    // gives h=15.
                    if (i == 12) {
                        i = 0;
                    }
                    h = ((noon < 12) || (noon == 24) ? i : i + 12);
                    break;
                case 2:
                    h = (i == 24 ? 0 : i);
                    break;
                case 3:
                    h = ((noon < 12) || (noon == 24) ? i : i + 12);
                    break;
                case 4:
                case 5:
                    h = i;
                    break;
                case 6:
                    m = i;
                    break;
                case 7:
                    // Kind 7 splits a minute count: 754 gives h=12, m=34. Kind 9 splits a second
                    // count: 45296 gives h=12, m=34, s=56.
                    h = i / 60;
                    m = i % 60;
                    break;
                case 8:
                    s = i;
                    break;
                case 9:
                    h = i / 3600;
                    i %= 3600;
                    m = i / 60;
                    s = i % 60;
                    break;
                case 12:
                    nano = i;
                    break;
                case 10:
                    // Kinds 10 and 11 replace the high digits of q and keep its lower six or three
                    // digits. With q=123456789, setting kind 10 to 5 gives 5456789.
                    nano = (i * 1000000 + nano % 1000000);
                    break;
                case 11:
                    nano = (i * 1000 + nano % 1000);
                    break;
                case 13:
                    // Kind 13 builds the result straight from the new value and the
                    // sub-millisecond part of q, without f.U.
                    return f.F(
                        i,
                        nano % 1000000);
                default:
                    throw new UnsupportedOperationException(elem.name());
            }

            return f.U(h, m, s, nano, true);
        }
    }

    @Override
    public final PropertyInfo getPrimaryElement(ChronoDisplay entity) {

        return this.getBaseElement();

    }

    @Override
    public final Object getMinimumValue(ChronoDisplay entity) {

        return this.minimum;

    }

    @Override
    public final Object getValue(ChronoDisplay entity) {

        int v;

        switch (this.kind) {
            case 1:
                // Kind 1 shows n % 12 with 0 as 12, so n=0 gives 12 and n=13 gives 1. Kind 2
                // likewise shows n % 24 of 0 as 24.
                v = (((f) entity).n % 12);
                if (v == 0) {
                    v = 12;
                }
                break;
            case 2:
                v = ((f) entity).n % 24;
                if (v == 0) {
                    v = 24;
                }
                break;
            case 3:
                v = (((f) entity).n % 12);
                break;
            case 4:
                v = ((f) entity).n % 24;
                break;
            case 5:
                v = ((f) entity).n;
                break;
            case 6:
                v = ((f) entity).o;
                break;
            case 7:
                v = ((f) entity).n * 60 + ((f) entity).o;
                break;
            case 8:
                v = ((f) entity).p;
                break;
            case 9:
                v =
                    (((f) entity).n * 3600)
                        + (((f) entity).o * 60)
                        + (((f) entity).p);
                break;
            case 12:
                v = ((f) entity).q;
                break;
            case 10:
                v = ((f) entity).q / 1000000;
                break;
            case 11:
                v = ((f) entity).q / 1000;
                break;
            case 13:
                // f.J's long result is divided by 1000000 and narrowed to int.
                v = (int) (f.J((f) entity) / 1000000L);
                break;
            default:
                throw new UnsupportedOperationException(this.element.name());
        }

        return v;

    }

    public final TimeIntegerElement getBaseElement() {

        // Groups kinds 1-5 under f.J, 6-7 under f.L and 8-9 under f.P. Kinds 10-13 return null,
        // and getRelatedElement and getPrimaryElement pass that on.
        switch (this.kind) {
            case 1:  // fall-through
            case 2:
            case 3:
            case 4:
            case 5:
                return f.J;
            case 6:
            case 7:
                return f.L;
            case 8:
            case 9:
                return f.P;
            default:
                return null;
        }

    }

    @Override
    public final Object setElementValue(
        ChronoDisplay entity,
        Object value,
        boolean lenient
    ) {

        // Casts to f and Integer, so a value of another type throws ClassCastException here.
        return this.withElementValue(
            (f) entity,
            (Integer) value,
            lenient);

    }

    @Override
    public final boolean isValidObject(
        ChronoDisplay entity,
        Object value
    ) {

        return this.isValidValue((f) entity, (Integer) value);

    }

}
