package unnamed;

public abstract class JsonKeys {
    /**
     * Keep the order, because each name is matched by its position here.
     */
    public static final JsonKeyOptions OPTIONS = JsonKeyOptions.of("s", "e", "o", "nm", "m", "hd");
}
