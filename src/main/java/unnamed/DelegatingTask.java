/*
 * Wraps one call on a TaskTarget as a runnable task, fixing both the integer argument and which of
 * three target methods runs.
 */
package unnamed;

public final class DelegatingTask implements TaskRunnable {

    // Selects which target method run() calls.
    public final int action;

    public final TaskTarget target;

    public final int value;

    public DelegatingTask(TaskTarget target, int value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = this.value;
        TaskTarget target = this.target;
        // Action 0 calls runFirst and 1 calls runSecond; any other value, negative ones included,
        // falls to runDefault.
        switch (i) {
            case 0:
                target.runFirst(i2);
                return;
            case 1:
                target.runSecond(i2);
                return;
            default:
                target.runDefault(i2);
                return;
        }
    }
}
