/*
 * Abstract int sequence with a count and indexed access; the shared instance comes from
 * PlatformDefaults.current during class initialization.
 */
package unnamed;

public abstract class Spec{

    public static final SharedValueProvider placeholder = new SharedValueProvider();

    public static final Spec instance = PlatformDefaults.current.defaultSpec();

    public abstract int getCount();

    public abstract int getItemAt(int index);
}
