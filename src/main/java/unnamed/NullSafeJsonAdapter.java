package unnamed;

/** Converts null to null and passes non-null to the delegate. */
public final class NullSafeJsonAdapter extends JsonConverter {
    public final JsonConverter delegate;

    public NullSafeJsonAdapter(JsonConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonIntReader reader) {
        // token 9 marks a JSON null
        if (reader.peek() == 9) {
            // The null token is consumed so the reader moves past it.
            reader.nextNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(JsonOutputWriter writer, Object value) {
        // Null values are written here, so the delegate is only given non-null values.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
