/*
 * Provides two shared instances. convert closes a response body and yields null, and parsePoint
 * reads an x and y pair scaled by a factor.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class ResponseBodyParser implements RequestConverter, ValueParser {
    public static final ResponseBodyParser closer = new ResponseBodyParser();
    public static final ResponseBodyParser pointParser = new ResponseBodyParser();

    @Override
    public Object convert(Object body) {
        ((ResponseBody) body).close();
        return null;
    }

    @Override
    public Object parsePoint(JsonValueReader reader, float scale) throws ShapeParseException {
        // When peek returns 1, the pair is read inside an array that is opened here and closed
        // below.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        // For example, an x of 50 with scale 2 ends up as 1.0 in the returned ScaleFactor.
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Any values past the first two are skipped, so endArray lands on the array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Values are given in percent.
        return new ScaleFactor((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
