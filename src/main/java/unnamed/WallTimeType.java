/*
 * Singleton element type named WALL_TIME whose values have the class net.time4j.f. It reports a
 * time component, counts as time-based and not calendar-based, and its bounds come from f.z and
 * f.U.
 */
package unnamed;

public final class WallTimeType
        extends ChronoType
{

    private static final long serialVersionUID = -3712256393866098916L;


    public static final WallTimeType INSTANCE = new WallTimeType();


    public WallTimeType() {

        super("WALL_TIME");

    }


    private Object readResolve() {

        // Deserialization is redirected to INSTANCE, so an object read back is the same singleton
        // and identity comparisons keep working.
        return WallTimeType.INSTANCE;

    }


    @Override
    public final boolean hasTimeComponent() {

        return true;

    }

    @Override
    public final boolean isCalendarBased() {

        return false;

    }

    @Override
    public final boolean isTimeBased() {

        return true;

    }

    @Override
    public final Class getType() {

        return net.time4j.f.class;

    }

    @Override
    public final Object getMinimum() {

        return net.time4j.f.z;

    }

    @Override
    public final Object getMaximum() {

        return net.time4j.f.U(
                23,
                59,
                59,
                999999999,
                true);

    }


}
