/*
 * Abstract Binder that is also an IInterface, exposing a NO_TRANSACTION constant set to zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements android.os.IInterface {

    public static final int NO_TRANSACTION;

    static {
        NO_TRANSACTION = 0;
    }

}
