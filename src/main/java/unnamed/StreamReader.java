/*
 * Reader contract for ints, shorts, byte arrays and skips, each of which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader {
   int readInt() throws IOException;

   int readBytes(byte[] buffer, int count) throws IOException;

   short readShort() throws IOException;

   long skip(long count) throws IOException;
}
