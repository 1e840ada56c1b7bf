/*
 * Turns a Java Class into its Kotlin KClass through Reflection.getOrCreateKotlinClass. The method
 * of does the work, and every other method forwards to it under another name, so all of them give
 * the same result for the same class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class objects for Java classes, as the view model lazies take them.
 */
public final class ClassNames {

    private ClassNames() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class type) {
        return of(type);
    }

    public static KClass kotlinClassOf(Class type) {
        return of(type);
    }

    public static KClass getKotlinClass(Class type) {
        return of(type);
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return of(type);
    }

    public static KClass get(Class type) {
        return of(type);
    }

    public static KClass byClass(Class type) {
        return of(type);
    }
}
