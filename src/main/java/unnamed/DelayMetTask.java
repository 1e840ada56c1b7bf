/*
 * A Runnable that defers one of two static handler calls until it runs, choosing between them by
 * the type given at construction.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetTask implements Runnable {

    public DelayMetTask(DelayMetCommandHandler handler, int type) {
        super();
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int type = this.type;
        DelayMetCommandHandler handler = this.handler;
        // Types 0, 1 and 2 all call b; any other type, including a negative one, calls a.
        switch (type) {
            case 0:
                DelayMetCommandHandler.b(handler);
                break;
            case 1:
                DelayMetCommandHandler.b(handler);
                break;
            case 2:
                DelayMetCommandHandler.b(handler);
                break;
            default:
                DelayMetCommandHandler.a(handler);
                break;
        }
    }

    public final DelayMetCommandHandler handler;
    public final int type;
}
