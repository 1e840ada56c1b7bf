/*
 * Abstract holder for a File passed in at construction; each subclass decides what getFile
 * returns.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public abstract File getFile();
    public FileSource(File file) {
        this.file = file;
    }
}
