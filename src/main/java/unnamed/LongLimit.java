/*
 * A single Long-valued time element whose default range covers every long, from Long.MIN_VALUE to
 * Long.MAX_VALUE. It reports itself as a time element and not as a date element. Its bounds are
 * transient and would come back null after deserialization, so readResolve swaps the read object
 * for a shared instance.
 */
package unnamed;

import java.io.InvalidObjectException;

public final class LongLimit extends EnumBase {

    public static final LongLimit DAY_OVERFLOW;

    private static final long serialVersionUID = 5930990958663061693L;

    static {
        long minValue = Long.MIN_VALUE;
        long maxValue = Long.MAX_VALUE;
        DAY_OVERFLOW = new LongLimit("DAY_OVERFLOW", minValue, maxValue);
    }

    public final transient Long maxValue;

    public final transient Long minValue;

    /**
     * The name is looked up first. When the lookup returns null, only "DAY_OVERFLOW" resolves, to
     * the static instance. Any other name fails deserialization with an InvalidObjectException
     * whose message is that name.
     */
    private Object readResolve() throws InvalidObjectException {
        Object a = net.time4j.f.X.get(this.name());
        if (a == null) {
            if (!this.name().equals("DAY_OVERFLOW")) {
                throw new InvalidObjectException(this.name());
            }
            a = DAY_OVERFLOW;
        }
        return a;
    }
    public LongLimit(String enumName, long minValue, long maxValue) {
        super(enumName);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object getDefaultMaximum() {
        return this.maxValue;
    }

    @Override
    public final Class getType() {
        return Long.class;
    }

    @Override
    public final boolean isDateElement() {
        return false;
    }

    @Override
    public final Object getDefaultMinimum() {
        return this.minValue;
    }

    @Override
    public final boolean isTimeElement() {
        return true;
    }
}
