/*
 * Runs one of three cancellation actions chosen by kind: 0 cancels a Future, 1 disposes a
 * DisposableHandle, and any other value passes the cause to a Function1. handle must hold the type
 * that matches kind, or the casts in onCancel and toString throw ClassCastException. invoke lets
 * the handler be called as a one-argument function: it casts the argument to Throwable, runs
 * onCancel and returns Unit for every kind.
 */
package unnamed;


import kotlin.Unit;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerImpl extends CancelHandler {
    public final int kind;
    public final Object handle;

    @Override
    public final void onCancel(Throwable cause) {
        switch (kind) {
            case 0: {
                // A null cause leaves the future alone, and cancel(false) does not interrupt a
                // thread that is already running it.
                if (cause != null) {
                    ((Future) handle).cancel(false);
                }
                break;
            }
            case 1: {
                ((DisposableHandle)handle).dispose();
                break;
            }
            default: {
                ((Function1) handle).invoke(cause);
                break;
            }
        }
    }

    @Override 
    public final Object invoke(Object v) {
        Object obj = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                onCancel((Throwable) v);
                return obj;
            }
            case 1: {
                onCancel((Throwable) v);
                return obj;
            }
            default: {
                onCancel((Throwable) v);
                return obj;
            }
        }
    }

    @Override
    public final String toString() {
        String str;
        switch (kind) {
            case 0: {
                str = "CancelFutureOnCancel[" + (Future)handle + "]";
                break;
            }
            case 1: {
                str = "DisposeOnCancel[" + (DisposableHandle)handle + "]";
                break;
            }
            default: {
                str = "InvokeOnCancel[" + ((Function1) handle).getClass().getSimpleName() + "@" + DebugStrings.getHexAddress(this) + "]";
                break;
            }
        }
        return str;
    }

    public CancelHandlerImpl(int kind, Object handle) {
        super();
        this.kind = kind;
        this.handle = handle;
    }
}
