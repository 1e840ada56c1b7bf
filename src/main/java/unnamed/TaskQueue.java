/*
 * Wraps an ArrayDeque whose initial capacity depends on code: 1 asks for capacity 0, and any other
 * value uses the default capacity.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque queue;

    public TaskQueue(int code) {
        super();
        switch (code) {
            case 1: {
                this.queue = new ArrayDeque(0);
                break;
            }
            default: {
                this.queue = new ArrayDeque();
                break;
            }
        }
    }
}
