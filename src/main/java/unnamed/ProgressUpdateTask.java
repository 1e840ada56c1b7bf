/*
 * Sets a Lottie drawable's frame range from index to value plus 0.99, so the whole last frame is
 * covered. For example, index 10 and value 20 give the range 10 to 20.99. If the drawable has no
 * content yet, a copy of the task is queued on pendingTasks instead.
 */
package unnamed;

public final class ProgressUpdateTask implements TaskRunnable {
    public final int index;
    public final LottieDrawable owner;
    public final int value;

    public ProgressUpdateTask(LottieDrawable lottieDrawable, int index, int intValue) {
        this.owner = lottieDrawable;
        this.index = index;
        this.value = intValue;
    }

    @Override
    public final void run() {
        LottieDrawable lottieDrawable = this.owner;
        DrawableContext drawableContext = lottieDrawable.drawableContext;
        int index = this.index;
        int value = this.value;
        if (drawableContext != null) {
            lottieDrawable.animator.setFrameRange(index, ((float) value) + 0.99f);
        } else {
            // Not ready yet: queue a copy to run once the drawable has its content
            lottieDrawable.pendingTasks.add(new ProgressUpdateTask(lottieDrawable, index, value));
        }
    }
}
