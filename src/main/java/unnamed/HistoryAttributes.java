package unnamed;

/**
 * Abstract holder of shared attribute keys; it is never instantiated.
 */
public abstract class HistoryAttributes {
   public static final TypedKey CALENDAR_HISTORY;
   public static final TypedKey COMMON_ERA;
   public static final TypedKey LATIN_ERA;

   static {
      // Reading the base key makes sure its holder is initialized first.
      TypedKey baseKey = AttributeKeys.baseKey;
      CALENDAR_HISTORY = new TypedKey(net.time4j.history.a.class, "CALENDAR_HISTORY");
      // Both era keys are typed to Boolean.
      COMMON_ERA = new TypedKey(Boolean.class, "COMMON_ERA");
      LATIN_ERA = new TypedKey(Boolean.class, "LATIN_ERA");
   }
}
