/*
 * Single method that picks an int using the given Options and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface NameSelector {

    int select(Options options) throws IOException;
}
