package unnamed;

/**
 * The end-of-central-directory record of a zip archive (PipelineConfig.diskConfig), as far as
 * ZipFile reads it: the number of entries and the archive comment.
 */
public final class DiskSettings {
    public int totalEntries;
    public String comment;
}
