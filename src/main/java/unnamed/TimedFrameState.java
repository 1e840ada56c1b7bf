package unnamed;

/** The ZIP64 end-of-central-directory locator of a zip archive (PipelineConfig.options). */
public final class TimedFrameState {
    public int count;
    /**
     * lastTime starts at -1. The other fields start at zero.
     */
    public long lastTime = -1L;
    public long offset;
    public long startTime;

    public TimedFrameState() {
    }
}
