/*
 * Keys that a Lottie JsonReader matches by their index through selectName, in this order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {
    public static final JsonReader.Options jsonNames = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
