/*
 * Static helpers that move whole files and streams between disk and ByteBuffers: writing a buffer
 * to a file, mapping a file read-only into memory, and reading a stream fully into a direct
 * buffer. Stream reads share one 16384-byte scratch array kept in sharedBuffer, which is taken
 * with getAndSet and put back when the read finishes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    /**
     * Holds at most one idle scratch array for readStream. It is null while a read has the array
     * checked out, so a concurrent reader allocates its own.
     */
    public static final AtomicReference sharedBuffer = new AtomicReference();

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        ((Buffer) byteBuffer).position(0);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // Mode "rw" creates the file if needed and does not truncate it, so bytes beyond the
            // written length stay in place.
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // Forces the content to the storage device before closing. Passing false skips forcing
            // metadata updates.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused2) {
                }
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException unused3) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused4) {
        }
    }

    public static MappedByteBuffer mapFile(File file) throws IOException {
        long length = file.length();
        // The mapping size must fit in an int. A 3 GiB file, for example, is rejected here before
        // the file is opened.
        if (length > 2147483647L) {
            throw new IOException("File too large to map into memory");
        }
        // Empty files are refused as well. A missing file reports length 0 and also ends here.
        if (length == 0) {
            throw new IOException("File unsuitable for memory mapping");
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        FileChannel fileChannel = null;
        MappedByteBuffer load;
        try {
            fileChannel = randomAccessFile.getChannel();
            // load() asks for the mapped pages to be read into memory now. The mapping stays
            // usable after the channel and the file are closed below.
            load = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            try {
                randomAccessFile.close();
            } catch (IOException unused2) {
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException unused3) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused4) {
        }
        return load;
    }

    public static ByteBuffer readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = sharedBuffer;
        // Takes the shared array and leaves null behind, so a concurrent call allocates a fresh
        // array instead of writing into the same bytes.
        byte[] bArr = (byte[]) atomicReference.getAndSet(null);
        if (bArr == null) {
            bArr = new byte[16384];
        }
        while (true) {
            int read = inputStream.read(bArr);
            if (read < 0) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        // Hands the array back for the next call. If read throws, this line is skipped and the
        // next call allocates a new array.
        atomicReference.set(bArr);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Copies the bytes into a direct buffer sized exactly to what was read, rewound to index
        // 0. An empty stream yields a zero-capacity buffer.
        return rewind(ByteBuffer.allocateDirect(byteArray.length).put(byteArray));
    }

    /**
     * Sets the position to 0 and returns the same buffer. The limit and contents are unchanged.
     */
    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
