/*
 * Generic array type whose component is canonicalized once at construction; equality, hash and
 * text all derive from that component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * A {@link GenericArrayType} that holds a canonicalized component type.
 *
 * @see GenericArrayType#getGenericComponentType()
 */
public final class ComponentArrayType implements GenericArrayType {

    public final Type componentType;

    public ComponentArrayType(Type componentType) {
        this.componentType = GenericTypeResolver.canonicalize(componentType);
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation and leaves the comparison to
        // AppHelpers.typesEqual, rather than requiring this class on both sides.
        return obj instanceof GenericArrayType
                && AppHelpers.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        // Appends [] to the text typeToString gives for the component.
        return GenericTypeResolver.typeToString(componentType) + "[]";
    }
}
