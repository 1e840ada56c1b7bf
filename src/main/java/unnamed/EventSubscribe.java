/*
 * Marks a method as an event handler and keeps its settings available to reflection at runtime:
 * POSTING thread mode, not sticky and priority 0 unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface EventSubscribe {
    public ThreadMode threadMode() default ThreadMode.POSTING;

    public boolean sticky() default false;

    public int priority() default 0;
}
