package unnamed;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;

/**
 * A zip archive on disk (the widget template ZIPs). open() reads its directory into config
 * (PipelineConfig: cacheSizes.getEntries() lists the entries, isDirty is set for an archive split
 * over several files); getInputStream reads one entry. Reading is done by java.util.zip, which
 * does not decrypt: an encrypted entry fails with a ZipException. The template archives carry no
 * password, so password is kept only to tell callers what they asked for.
 */
public class ZipFile {
    public final File file;
    public final char[] password;
    /** The archive's directory, read by open(); null before. */
    public PipelineConfig config;

    public ZipFile(File file, char[] password) {
        this.file = file;
        this.password = password;
    }

    /** Reads the directory once; a missing or damaged archive throws ZipException. */
    public void open() throws ZipException {
        if (config != null) {
            return;
        }
        if (!file.exists()) {
            throw new ZipException("zip file does not exist: " + file);
        }
        PipelineConfig model = new PipelineConfig();
        model.cacheDir = file;
        List<ZipEntry> entries = model.cacheSizes.getEntries();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file)) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                entries.add(all.nextElement());
            }
            model.diskConfig.totalEntries = entries.size();
            model.diskConfig.comment = zip.getComment();
        } catch (IOException e) {
            throw new ZipException("cannot read zip file: " + file, e);
        }
        model.engine.zip64 = entries.size() > 0xFFFF;
        // A split archive keeps its parts beside the last one as name.z01, name.z02, ...
        model.isDirty = partFile(1).exists();
        model.isInitialized = true;
        config = model;
    }

    /** Same as open(). */
    public void readHeaders() throws ZipException {
        open();
    }

    /**
     * The files the archive is stored in: the parts name.z01, name.z02, ... of a split archive
     * followed by the file itself.
     */
    public List<File> extractedFiles() throws ZipException {
        open();
        List<File> files = new ArrayList<>();
        if (config.isDirty) {
            for (int i = 1; partFile(i).exists(); i++) {
                files.add(partFile(i));
            }
        }
        files.add(file);
        return files;
    }

    private File partFile(int index) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot >= 0 ? name.substring(0, dot) : name;
        return new File(file.getParentFile(), base + (index < 10 ? ".z0" : ".z") + index);
    }

    /** The entry of that name, or null when the archive has none. */
    public ZipEntry getEntry(String name) throws ZipException {
        open();
        for (ZipEntry entry : config.cacheSizes.getEntries()) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /** The entry's content; closing the stream closes the archive. */
    public InputStream getInputStream(ZipEntry entry) throws IOException {
        if (entry == null) {
            throw new ZipException("no entry to read in " + file);
        }
        final java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file);
        ZipEntry current = zip.getEntry(entry.getName());
        if (current == null) {
            zip.close();
            throw new ZipException("no entry " + entry.getName() + " in " + file);
        }
        InputStream in;
        try {
            in = zip.getInputStream(current);
        } catch (IOException e) {
            zip.close();
            throw new ZipException("cannot read " + entry.getName() + " in " + file, e);
        }
        return new FilterInputStream(in) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    zip.close();
                }
            }
        };
    }

    /** Same as getInputStream. */
    public InputStream readEntry(ZipEntry entry) throws IOException {
        return getInputStream(entry);
    }
}
