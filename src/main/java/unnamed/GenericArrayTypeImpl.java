/*
 * Represents an array type whose component is a reflective Type. It stores the component in
 * canonical form, so that getter, equality, hashing and printing all work from that one stored
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // The component is canonicalized once here, so every later getter, hash and
        // Analytics.typesEqual check sees the same stored form.
        this.componentType = Analytics.canonicalize(componentType);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericArrayType && Analytics.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // For a component that prints as List<String>, this yields List<String>[].
        return Analytics.typeToString(this.componentType) + "[]";
    }
}
