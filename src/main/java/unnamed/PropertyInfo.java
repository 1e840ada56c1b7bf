/*
 * Describes a named property's symbol, type, value, tag and flags; as a Comparator it also orders
 * objects.
 */
package unnamed;

import java.util.Comparator;

public interface PropertyInfo extends Comparator {

    char getSymbol();

    Object getValue();

    boolean isEnabled();

    Class getType();

    String name();

    boolean isReadOnly();

    Object getTag();

    boolean isVisible();
}
