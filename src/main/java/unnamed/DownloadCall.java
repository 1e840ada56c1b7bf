package unnamed;

/**
 * A call whose outcome is handed to its callback on another executor (TaskRunnable modes 6 and
 * 7 deliver it): call is the wrapped call, whose cancel state decides between response and
 * failure.
 */
public final class DownloadCall {
    public final Object call;

    public DownloadCall(Object call) {
        this.call = call;
    }
}
