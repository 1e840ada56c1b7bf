/*
 * Abstract Binder base that is also an IInterface; defines constant NONE as 0.
 */
package unnamed;

import android.os.Binder;

public abstract class AbstractBinderStub extends Binder implements android.os.IInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
