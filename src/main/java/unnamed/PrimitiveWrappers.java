/*
 * Builds an unmodifiable table once, at class load, mapping each primitive Class (void included)
 * to its wrapper class, e.g. int.class to Integer.class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveWrappers {
    /**
     * Holds nine entries; looking up a wrapper or any other class returns null.
     */
    public static final Map primitiveToWrapper;

    static {
        // Capacity 16 holds the nine entries without a resize, since the resize threshold is 12 at
        // the default 0.75 load factor.
        Map wrappers = new HashMap(16);
        Map primitives = new HashMap(16);
        Class booleanType = Boolean.TYPE;
        wrappers.put(booleanType, Boolean.class);
        primitives.put(Boolean.class, booleanType);
        Class byteType = Byte.TYPE;
        wrappers.put(byteType, Byte.class);
        primitives.put(Byte.class, byteType);
        Class charType = Character.TYPE;
        wrappers.put(charType, Character.class);
        primitives.put(Character.class, charType);
        Class doubleType = Double.TYPE;
        wrappers.put(doubleType, Double.class);
        primitives.put(Double.class, doubleType);
        Class floatType = Float.TYPE;
        wrappers.put(floatType, Float.class);
        primitives.put(Float.class, floatType);
        Class intType = Integer.TYPE;
        wrappers.put(intType, Integer.class);
        primitives.put(Integer.class, intType);
        Class longType = Long.TYPE;
        wrappers.put(longType, Long.class);
        primitives.put(Long.class, longType);
        Class shortType = Short.TYPE;
        wrappers.put(shortType, Short.class);
        primitives.put(Short.class, shortType);
        Class voidType = Void.TYPE;
        wrappers.put(voidType, Void.class);
        primitives.put(Void.class, voidType);
        primitiveToWrapper = Collections.unmodifiableMap(wrappers);
        // the reverse table is wrapped but not kept
        Collections.unmodifiableMap(primitives);
    }
}
