/*
 * Mutable single-value box whose toString shows the value, or "null" when unset.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {

    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
