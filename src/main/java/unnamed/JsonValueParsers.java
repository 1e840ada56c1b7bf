/*
 * Reads colors, floats and points from a pull-style JSON reader, consuming exactly one value per
 * call and leaving the reader just past it. Points may arrive as an array, as an {x, y} object, or
 * as two bare numbers inside an array the caller has already opened. Every coordinate is
 * multiplied by the caller's scale. readPoints opens the outer list and one inner array per entry,
 * then lets readPoint read the numbers inside it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonValueParsers {

    public static final JsonKeyOptions pointKeys = JsonKeyOptions.of("x", "y");

    /**
     * Converts a JSON array with RGB values like [r,g,b] into an Android color.
     */
    public static int readColor(JsonValueReader jsonReader) throws ShapeParseException {
        // Alpha is fixed, so the color is always opaque, and any fourth element in the array is
        // skipped rather than read as alpha.
        int alpha = 255;
        int red;
        int green;
        int blue;

        jsonReader.beginArray();
        // Channels arrive as 0–1 fractions and are truncated after scaling; for example, 0.5
        // becomes 127.5 and then 127.
        red = (int) (jsonReader.nextDouble() * 255);
        green = (int) (jsonReader.nextDouble() * 255);
        blue = (int) (jsonReader.nextDouble() * 255);
        // Extra elements must be consumed before endArray, or the reader would not be at the
        // closing bracket.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();

        return Color.argb(alpha, red, green, blue);
    }


    /**
     * Converts a number or an array to a single float value.
     */
    public static float readFloat(JsonValueReader jsonReader) throws ShapeParseException {
        int token = jsonReader.peek();
        // Index 0 takes the array path and index 6 takes the bare-number path; any other token
        // throws with the token described in the message.
        switch (ToStringHelper.tokenTypeIndex(token)) {
            case 0:
                jsonReader.beginArray();
                // Only the first element is kept, so [0.3, 1] yields 0.3.
                float value = (float) jsonReader.nextDouble();
                // Sometimes arrays have extra values like: [0] but we'll ignore those.
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return value;
            case 6:
                return (float) jsonReader.nextDouble();
            default:
                throw new IllegalArgumentException(
                        "Unknown value for token of type ".concat(HashUtils.describe(token)));
        }
    }

    /**
     * Converts a JSON array of [x,y] values into a list of points.
     */
    public static ArrayList readPoints(JsonValueReader jsonReader, float scale) throws ShapeParseException {
        ArrayList points = new ArrayList();

        jsonReader.beginArray();
        // The loop compares the raw peek code with 1 and opens one nested array per pass. For
        // [[1,2],[3,4]] with a scale of 2, it yields (2,4) and (6,8).
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            // readPoint sees a number here and takes its bare-number path, which leaves the inner
            // array open for the endArray call that follows.
            points.add(readPoint(jsonReader, scale));
            jsonReader.endArray();
        }
        jsonReader.endArray();

        return points;
    }

    public static PointF readPoint(JsonValueReader jsonReader, float scale)
            throws ShapeParseException {
        // The same token index mapping as readFloat: 0 for an array, 2 for an object, 6 for bare
        // numbers.
        switch (ToStringHelper.tokenTypeIndex(jsonReader.peek())) {
            case 0:
                jsonReader.beginArray();
                float x = (float) jsonReader.nextDouble();
                float y = (float) jsonReader.nextDouble();
                // Trailing values are skipped until the raw peek code is 2, which is where
                // endArray is then expected.
                while (jsonReader.peek() != 2) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return new PointF(x * scale, y * scale);
            case 2:
                jsonReader.beginObject();
                // A missing "x" or "y" key leaves that coordinate at 0.
                float x2 = 0;
                float y2 = 0;
                while (jsonReader.hasNext()) {
                    switch (jsonReader.selectName(pointKeys)) {
                        case 0:
                            // Each coordinate goes through readFloat, so {"x":[3],"y":4} with a
                            // scale of 1 gives (3,4).
                            x2 = readFloat(jsonReader);
                            break;
                        case 1:
                            y2 = readFloat(jsonReader);
                            break;
                        default:
                            // Unknown keys are skipped together with their values, so extra fields
                            // do not break the loop.
                            jsonReader.skipName();
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            case 6:
                float x3 = (float) jsonReader.nextDouble();
                float y3 = (float) jsonReader.nextDouble();
                // This path does not close an array; the caller that opened it must call endArray,
                // as readPoints does.
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                return new PointF(x3 * scale, y3 * scale);
            default:
                throw new IllegalArgumentException(
                        "Unknown point starts with ".concat(HashUtils.describe(jsonReader.peek())));
        }
    }

}
