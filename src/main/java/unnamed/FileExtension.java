package unnamed;

/**
 * A file extension, including its leading dot.
 */
public enum FileExtension {

    /**
     * Each constant keeps its leading dot, so toString can be appended directly.
     */
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
