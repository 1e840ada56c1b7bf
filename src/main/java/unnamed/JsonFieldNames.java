package unnamed;

public abstract class JsonFieldNames {
    /**
     * Order matters wherever a match is reported by its position in this list.
     */
    public static final JsonKeyOptions jsonNames = JsonKeyOptions.of("nm", "p", "s", "hd", "d");
}
