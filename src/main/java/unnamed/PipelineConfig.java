/*
 * Mutable holder of a cache directory plus size, disk, engine and option settings objects, created
 * with fresh defaults and copyable through clone.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class PipelineConfig implements Cloneable {

    public File cacheDir;
    public FieldList cacheSizes;
    public DiskSettings diskConfig;
    public TimedFrameState options;
    public EngineSettings engine;
    public boolean isDirty;
    public boolean isInitialized;

    public PipelineConfig() {
        new ArrayList<>();
        new ArrayList<>();
        this.cacheSizes = new FieldList(19);
        this.diskConfig = new DiskSettings();
        this.engine = new EngineSettings();
        this.options = new TimedFrameState();
        this.isInitialized = false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so a clone shares cacheSizes, diskConfig, options
        // and engine with the original.
        return super.clone();
    }
}
