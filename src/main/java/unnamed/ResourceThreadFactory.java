/*
 * Thread factory whose mode picks the thread type. Mode 0 wraps the task and names the thread
 * "glide-active-resources". Any other mode, including the default of 1, uses NamedThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ResourceThreadFactory implements ThreadFactory {
    public int mode;

    public ResourceThreadFactory() {
        this(1);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final int i = this.mode;
        switch (i) {
            case 0:
                return new Thread(new ThreadRunnableWrapper(0, this, runnable), "glide-active-resources");
            default:
                return new NamedThread(runnable);
        }
    }

    public ResourceThreadFactory(int mode) {
        this.mode = mode;
    }
}
