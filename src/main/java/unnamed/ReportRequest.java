package unnamed;

/**
 * A report on a piece of content: its id, the content type (1 for a discover post) and the reason
 * the user picked.
 */
public final class ReportRequest {
    public final long contentId;
    public final int contentType;
    public final int reportType;

    public ReportRequest(long contentId, int contentType, int reportType) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.reportType = reportType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportRequest)) {
            return false;
        }
        ReportRequest other = (ReportRequest) obj;
        return contentId == other.contentId && contentType == other.contentType && reportType == other.reportType;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(contentId) * 31 + contentType) * 31 + reportType;
    }

    @Override
    public String toString() {
        return "ReportRequest(contentId=" + contentId + ", contentType=" + contentType + ", reportType=" + reportType + ")";
    }
}
