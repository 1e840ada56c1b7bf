/*
 * Shares two static defaults: a one-element set holding a DefaultElementEntry, and a fixed-size
 * list of providers numbered 3, then 2.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class DefaultElements
{
    public static final Set defaultSet = Collections.singleton(new DefaultElementEntry());
    public static final List defaultList = (List) Arrays.asList(new ElementProvider[] { new NumberedElementProvider(3), new NumberedElementProvider(2) });
}
