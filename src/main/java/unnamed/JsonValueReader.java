package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * The reader the animation value parsers are written against: the ValueParser reader
 * (JsonTokenReader) under the name those parsers use.
 */
public class JsonValueReader extends JsonTokenReader {
    public JsonValueReader(JsonReader reader) {
        super(reader);
    }
}
