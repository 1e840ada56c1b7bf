/*
 * Four keys for a Lottie JsonReader, matched by their index in this list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SimpleJsonFieldNames {
    public static final JsonReader.Options jsonNames = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
