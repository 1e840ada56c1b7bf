/*
 * Lottie reader keys; selectName returns a name's index here, 0 to 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
