package unnamed;

public final class TimedFrameState extends ResourcePool {
    public int count;
    /**
     * lastTime starts at -1. The other fields start at zero.
     */
    public long lastTime = -1L;
    public long offset;
    public long startTime;

    public TimedFrameState() {
        super(2);
    }
}
