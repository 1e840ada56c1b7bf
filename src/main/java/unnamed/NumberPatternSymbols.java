package unnamed;

public interface NumberPatternSymbols extends AttributeKeys {

    /**
     * Built once when the interface is initialized. The count is typed as Integer.
     */
    public static final TypedKey COUNT_OF_PATTERN_SYMBOLS = createCountOfPatternSymbols();

    static TypedKey createCountOfPatternSymbols() {
        // Reading this key makes sure KeyRegistry is initialized first.
        TypedKey rootKey = KeyRegistry.ROOT_KEY;
        return new TypedKey(Integer.class, "COUNT_OF_PATTERN_SYMBOLS");
    }
}
