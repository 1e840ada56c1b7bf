/*
 * Runtime-visible annotation carrying one string value, defaulting to an empty string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {

    String value() default "";
}
