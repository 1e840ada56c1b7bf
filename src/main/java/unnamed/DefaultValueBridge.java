/*
 * Bridge stub that ignores the method id and the value set. It answers each call with the zero
 * value of the requested type.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultValueBridge implements Bridge {
    @Override
    public final Object call(int methodId, ValueSet valueSet, Class cls) {
        // Boolean in either form gives FALSE. Int, long, double and float, boxed or primitive,
        // give zero.
        if (!(cls == Boolean.class || cls == Boolean.TYPE)) {
            if (cls == Integer.TYPE || cls == Integer.class) {
                return 0;
            }
            if (cls == Long.TYPE || cls == Long.class) {
                return 0L;
            }
            if (cls == Double.TYPE || cls == Double.class) {
                return Double.valueOf(0.0d);
            }
            if (cls == Float.TYPE || cls == Float.class) {
                return Float.valueOf(0.0f);
            }
            // Any other type, for example String or short, gives null.
            return null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final ValueSet values() {
        return ValueSetHolder.values;
    }
}
