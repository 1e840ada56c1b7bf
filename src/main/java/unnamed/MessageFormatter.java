package unnamed;

/**
 * Hash and text helpers shared by data classes: each hash step adds a field's hash to the running
 * value and multiplies by the factor, as generated hashCode() methods do.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addHashAndMultiply(String value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int addHashCode(String value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int combine(String value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int hashString(String value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static String stringOf(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** Discards a value that is only evaluated for its side effects. */
    public static void consume(Object value) {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishWithString(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishWithChar(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendClass(Class type, StringBuilder builder, String separator) {
        builder.append(type.getName()).append(separator);
    }

    /** Writes a long property's value, then the next property's name. */
    @SuppressWarnings("unchecked")
    public static void writeLongAndName(long value, com.squareup.moshi.JsonAdapter adapter,
            com.squareup.moshi.JsonWriter writer, String nextName) throws java.io.IOException {
        adapter.toJson(writer, Long.valueOf(value));
        writer.name(nextName);
    }

    public static void writeLongThenName(long value, com.squareup.moshi.JsonAdapter adapter,
            com.squareup.moshi.JsonWriter writer, String nextName) throws java.io.IOException {
        writeLongAndName(value, adapter, writer, nextName);
    }

    /** Names a JSON token for error messages. */
    public static String describe(Object token) {
        return String.valueOf(token);
    }
}
