package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationPrecisionType implements PropertyInfo
{
    public static final DurationPrecisionType PRECISION_HOURS;
    public static final DurationPrecisionType PRECISION_DAYS;
    public final Class enumType;
    public final transient Comparable lowUnit;
    public final transient Comparable highUnit;

    static
    {
        PRECISION_HOURS = new DurationPrecisionType(TimeField.class, TimeField.HOURS, TimeField.NANOS);
        PRECISION_DAYS = new DurationPrecisionType(TimeUnit.class, TimeUnit.DAYS, TimeUnit.NANOSECONDS);
    }

    public DurationPrecisionType(Class cls, Enum comparable, Enum comparable2)
    {
        this.enumType = cls;
        this.lowUnit = comparable;
        this.highUnit = comparable2;
    }

    @Override
    public final int compare(Object obj, Object obj2)
    {
        ElementRule lookahead = (ElementRule) obj;
        ElementRule lookahead2 = (ElementRule) obj2;
        Comparable comparable = (Comparable) lookahead.getStart(this);
        Comparable comparable2 = (Comparable) lookahead2.getStart(this);

        return enumType == TimeField.class ? comparable.compareTo(comparable2) : comparable2.compareTo(comparable);
    }

    @Override
    public final char getSymbol()
    {
        return '\u0000';
    }

    @Override
    public final Class getType()
    {
        return enumType;
    }

    @Override
    public final Object getTag()
    {
        return this.lowUnit;
    }

    @Override
    public final Object getValue()
    {
        return this.highUnit;
    }

    @Override
    public final String name()
    {
        return "PRECISION";
    }

    @Override
    public final boolean isReadOnly()
    {
        return false;
    }

    @Override
    public final boolean isVisible()
    {
        return true;
    }

    @Override
    public final boolean isEnabled()
    {
        return false;
    }
}
