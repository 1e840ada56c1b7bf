/*
 * Reads US-ASCII lines from a stream through an 8 KiB buffer, where pos and end bound the unread
 * bytes. readLine first scans the buffered bytes for LF and decodes that slice directly, dropping
 * a CR just before the LF. If the buffer runs out first, it copies pieces into a LineOutputStream
 * and refills until an LF arrives. readLine and close both lock on the stream, and close nulls the
 * buffer, which readLine then reports as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   /**
    * Index of the next unread byte in buffer.
    */
   public int pos;
   /**
    * One past the last valid byte; pos >= end means a refill is needed. It is set to -1 while a
    * refill is in progress.
    */
   public int end;
   public final InputStream stream;
   public final Charset charset;
   /**
    * Set to null by close; readLine checks it first.
    */
   public byte[] buffer;

   public final String readLine() throws IOException {
      synchronized(this.stream) {
         byte[] buffer = this.buffer;
         if(buffer == null) {
            throw new IOException("LineReader is closed");
         }

         if(this.pos >= this.end) {
            int length = buffer.length;
            int read = this.stream.read(buffer, 0, length);
            // End of stream before any byte of a new line raises EOFException and never returns
            // null.
            if(read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;
         }

         for(int index = this.pos; index != this.end; index++) {
            byte[] current = this.buffer;
            if(current[index] == 10) {
               int start = this.pos;
               int lineEnd;
               // Example: buffer bytes a, b, CR, LF with pos 0 find LF at 3; byte 2 is CR, so the
               // line is bytes 0 to 1, "ab".
               if(index != start) {
                  lineEnd = index - 1;
                  // drop a trailing carriage return
                  if(current[lineEnd] != 13) {
                     lineEnd = index;
                  }
               } else {
                  // LF at pos itself gives an empty line of length zero.
                  lineEnd = index;
               }

               String line = new String(current, start, lineEnd - start, this.charset.name());
               index++;
               // Moving pos past the LF makes the next call start on the following line.
               this.pos = index;
               return line;
            }
         }

         // the line continues past the buffer: collect it chunk by chunk
         LineOutputStream out = new LineOutputStream(this, this.end - this.pos + 80);
         while(true) {
            byte[] current = this.buffer;
            int start = this.pos;
            out.write(current, start, this.end - start);
            // Marking the buffer empty before reading means that if read throws, a later call sees
            // pos >= end and refills instead of reusing stale bytes.
            this.end = -1;
            byte[] next = this.buffer;
            int length = next.length;
            int read = this.stream.read(next, 0, length);
            // EOF in the middle of a line drops the bytes collected so far and throws.
            if(read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;

            for(int index = 0; index != this.end; index++) {
               byte[] chunk = this.buffer;
               if(chunk[index] == 10) {
                  int chunkStart = this.pos;
                  // The LF is never written; only the bytes before it in this chunk are appended.
                  if(index != chunkStart) {
                     out.write(chunk, chunkStart, index - chunkStart);
                  }

                  index++;
                  this.pos = index;
                  return out.toString();
               }
            }
         }
      }
   }

   /**
    * Only US-ASCII is accepted; a null charset throws NullPointerException and any other charset
    * throws IllegalArgumentException.
    */
   public LineReader(FileInputStream stream, Charset charset) {
      if(charset == null) {
         throw null;
      } else if(!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.stream = stream;
         this.charset = charset;
         this.buffer = new byte[8192];
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized(this.stream) {
         // The guard makes close idempotent: a second call neither closes the stream again nor
         // fails.
         if(this.buffer != null) {
            this.buffer = null;
            this.stream.close();
         }
      }
   }
}
