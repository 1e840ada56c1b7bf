package unnamed;

/**
 * Abstract holder of shared key option sets; it is never instantiated.
 */
public abstract class JsonOptions {
   public static final JsonKeyOptions nameOption = JsonKeyOptions.of("a");
   public static final JsonKeyOptions fieldOptions = JsonKeyOptions.of("fc", "sc", "sw", "t");
}
