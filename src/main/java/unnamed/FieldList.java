package unnamed;

/**
 * A value with extra fields, tagged with the kind of record it holds (18: an install channel and
 * the other keys stored beside it in the APK).
 */
public final class FieldList {

    public final int kind;
    public final Object value;
    public final Object extras;

    public FieldList(int kind, Object value, Object extras) {
        this.kind = kind;
        this.value = value;
        this.extras = extras;
    }
}
