/*
 * Serves two roles through two shared instances: passing a request body through unchanged, and
 * reading a scaled, rounded float value.
 */
package unnamed;

import okhttp3.RequestBody;

public final class RequestBodyConverter implements RequestConverter, ValueParser {
    public static final RequestBodyConverter requestBodyInstance = new RequestBodyConverter();
    public static final RequestBodyConverter floatInstance = new RequestBodyConverter();

    @Override
    public Object parse(JsonTokenReader reader, float f) throws ShapeParseException {
        // Math.round on a float yields an int: 1.5 scaled by 3 gives 4.5, which rounds to 5.
        return Math.round(JsonValueParsers.readFloat(reader) * f);
    }

    @Override
    public Object convert(Object requestBody) {
        return (RequestBody) requestBody;
    }
}
