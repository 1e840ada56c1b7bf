package unnamed;

import java.io.IOException;

/**
 * Reads one animation value (a number, point, colour, shape ...) at the reader's position.
 * scale converts the file's units to pixels where the value is a length.
 */
public interface ValueParser<V> {
    V parse(JsonTokenReader reader, float scale) throws IOException;
}
