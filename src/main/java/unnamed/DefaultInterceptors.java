/*
 * Builds three shared default collections once, at class load: a one-element set holding
 * ContextElement.DEFAULT, a one-element list holding a new ListenerHolder, and a read-only list of
 * two interceptors.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class DefaultInterceptors {
    public static final Set defaultSet;
    public static final List defaultList;
    public static final List unmodifiableDefaultList;

    static {
        PlatformInterceptor platformInterceptor = new PlatformInterceptor();
        defaultSet = Collections.singleton(ContextElement.DEFAULT);
        defaultList = Collections.singletonList(new ListenerHolder());
        // The platform interceptor sits at index 0; the unmodifiable wrapper makes add or remove
        // throw UnsupportedOperationException.
        unmodifiableDefaultList = Collections.unmodifiableList(Arrays.asList(new BaseInterceptor[]{platformInterceptor, new DefaultInterceptor()}));
    }
}
