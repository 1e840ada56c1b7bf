/*
 * Singleton helper for a "umeng_cache" directory and for reading files into memory. c() gives the
 * directory and creates it when absent. d() makes a name from the digest of the current
 * millisecond time plus ".jpg". b() joins the two into an empty file, deleting any existing file
 * of that name first, so the result is always freshly created. a(File) reads a file fully into a
 * byte array in 4096-byte chunks and closes both streams on either path. If reading throws, it
 * logs and returns DefaultClass.getBytes() instead of partial data. The static instance is the
 * only shared state, and the methods hold no other fields.
 */
package com.umeng.socialize.c.b;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ArgumentHolder;

public class b {
    private static final b a = new b();

    // Shared instance
    public static b a() {
        return a;
    }

    // Cache file name derived from the current time
    public String d() {
        // Two calls in the same millisecond give the same name. b() then deletes and recreates the
        // earlier file.
        return ArgumentHolder.concat(SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis())), ".jpg");
    }

    // Reads the whole file; falls back to the default bytes on failure
    public byte[] a(File file) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] byteArray;
        try {
            inputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the bytes actually read are copied. For a 10,000-byte file the reads are
                // 4096, 4096 and 1808 bytes.
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable readError) {
            // The finally still closes the streams after the early return. Null checks are needed
            // because opening the FileInputStream can throw before either stream exists.
            try {
                SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, readError);
                return DefaultClass.getBytes();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                } catch (IOException e) {
                    SLog.error(UmengText.IMAGE.CLOSE, e);
                }
            }
        }
        // Reached only on success, where both streams are non-null. A close failure is logged and
        // the bytes are still returned.
        try {
            inputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            SLog.error(UmengText.IMAGE.CLOSE, e);
        }
        return byteArray;
    }

    /**
     * Private, so the static field is the only instance.
     */
    private b() {
    }

    // Creates a fresh, empty file in the cache directory
    public File b() throws IOException {
        File file = new File(c(), d());
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    // Cache directory under the app's external files dir
    public File c() {
        // If getExternalFilesDir returns null, File(null, child) resolves to the relative path
        // "umeng_cache".
        File file = new File(ContextUtil.getContext().getExternalFilesDir(null), "umeng_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
