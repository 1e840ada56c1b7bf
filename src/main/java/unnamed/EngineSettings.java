package unnamed;

/**
 * The ZIP64 end-of-central-directory record of a zip archive (PipelineConfig.engine).
 * java.util.zip reads ZIP64 archives on its own, so ZipFile only notes whether the archive needed
 * ZIP64 (more than 65535 entries).
 */
public final class EngineSettings {
    public boolean zip64;
}
