/*
 * Name tables for a Lottie JsonReader, matched by index: "a" alone, then "fc", "sc", "sw" and "t".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonOptions {
   public static final JsonReader.Options nameOption = JsonReader.Options.of("a");
   public static final JsonReader.Options fieldOptions = JsonReader.Options.of("fc", "sc", "sw", "t");
}
