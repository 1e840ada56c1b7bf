/*
 * ParameterizedType value built from an owner type, a raw type and type arguments, each
 * canonicalized through Analytics when the instance is created. Because equals delegates to
 * Analytics.isSameType, an instance can compare equal to other ParameterizedType implementations
 * that describe the same type. getActualTypeArguments hands out a copy, and toString renders the
 * generic name with angle brackets.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

// 参数化类型
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * 创建一个 ParameterizedType
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Only Class raw types are checked for a required owner; other Type values are accepted
        // with any owner.
        if (rawType instanceof Class) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            // 检查 ownerType 是否为必须
            // 内部类是非静态的，有一个封闭的类作为原始类型，需要封闭实例，否则不需要。
            boolean isStaticOrTopLevelClass = Modifier.isStatic(rawTypeAsClass.getModifiers())
                    || rawTypeAsClass.getEnclosingClass() == null;
            if (!(ownerType != null || isStaticOrTopLevelClass)) {
                throw new IllegalArgumentException();
            }
        }

        this.ownerType = ownerType == null ? null : Analytics.canonicalize(ownerType);
        this.rawType = Analytics.canonicalize(rawType);
        // Cloned so that later writes to the caller's array cannot change this type.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // A null argument throws NullPointerException. Each argument then passes
            // checkNotPrimitive and is replaced in place by its canonical form.
            Objects.requireNonNull(this.typeArguments[t]);
            Analytics.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = Analytics.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the argument, raw and owner hashes, with a null owner contributing 0.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType
                && Analytics.isSameType(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot write into the stored array.
        return typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final String toString() {
        int length = typeArguments.length;
        // With no arguments, only the raw name is returned, without brackets.
        if (length == 0) return Analytics.typeName(rawType);
        // Reserves 30 characters per name; for example, two arguments reserve 90. Names A, B and C
        // come out as A<B, C>.
        StringBuilder stringBuilder = new StringBuilder(30 * (length + 1));
        stringBuilder.append(Analytics.typeName(rawType)).append("<").append(Analytics.typeName(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(Analytics.typeName(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }

}
