package unnamed;

/**
 * A pending "pin widget" request saved in preferences ("request_pinning_user_widget_id" and
 * "request_pinning_user_widget_size"): the user widget to place and the widget size (1 small,
 * 2 medium, 3 large) it was requested for, which is the code the providers compare against.
 */
public final class PinningWidgetInfo {
    public final long userWidgetId;
    public final int requestCode;

    public PinningWidgetInfo(long userWidgetId, int requestCode) {
        this.userWidgetId = userWidgetId;
        this.requestCode = requestCode;
    }

    /** The user widget id carried by the request. */
    public long getData() {
        return userWidgetId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinningWidgetInfo)) {
            return false;
        }
        PinningWidgetInfo info = (PinningWidgetInfo) other;
        return userWidgetId == info.userWidgetId && requestCode == info.requestCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(userWidgetId) * 31 + requestCode;
    }

    @Override
    public String toString() {
        return "PinningWidgetInfo(userWidgetId=" + userWidgetId + ", requestCode=" + requestCode + ")";
    }
}
