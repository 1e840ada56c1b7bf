/*
 * Forwards count and item lookups to the shared Spec.instance, so every instance reports that one
 * object's data.
 */
package unnamed;

import java.io.Serializable;

public final class SharedValueProvider extends Spec implements Serializable {
    @Override
    public final int getCount() {
        return Spec.instance.getCount();
    }

    @Override
    public final int getItemAt(int i) {
        return Spec.instance.getItemAt(i);
    }
}
