package unnamed;

/**
 * A condition on one value (MultiModeCodec's element-rule role: passes when the rule gives the
 * property a positive index).
 */
public interface Transformer {
    boolean test(Object value);
}
