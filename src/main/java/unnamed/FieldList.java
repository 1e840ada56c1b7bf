package unnamed;

/**
 * A value with extra fields, tagged with the kind of record it holds (18: an install channel and
 * the other keys stored beside it in the APK).
 */
public final class FieldList {

    public final int kind;
    public final Object value;
    public final Object extras;

    public FieldList(int kind, Object value, Object extras) {
        this.kind = kind;
        this.value = value;
        this.extras = extras;
    }

    /** Kind 19: the directory of a zip archive (PipelineConfig.cacheSizes); value is its entry list. */
    public FieldList(int kind) {
        this(kind, new java.util.ArrayList<java.util.zip.ZipEntry>(), null);
    }

    /** The entries of a kind-19 list (a zip archive's directory, filled by ZipFile.open). */
    @SuppressWarnings("unchecked")
    public java.util.List<java.util.zip.ZipEntry> getEntries() {
        return (java.util.List<java.util.zip.ZipEntry>) value;
    }
}
