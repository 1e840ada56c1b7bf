/*
 * A ValueField whose limit and value are ints, returned boxed as Integer objects; the value is 1
 * unless the five-argument constructor supplies one.
 */
package unnamed;

public class IntegerValueField extends ValueField {
    private static final long serialVersionUID = -4975173343610190782L;
    public final transient int limit;
    public final transient int value;

    /**
     * Fixes value at 1; only the limit comes from the caller.
     */
    public IntegerValueField(String name, Class type, int limit, char symbol) {
        super(name, type, symbol);
        name.startsWith("DAY_OF_");
        this.value = 1;
        this.limit = limit;
    }

    @Override
    public final Object getLimit() {
        return Integer.valueOf(this.limit);
    }

    @Override
    public final Class getType() {
        return Integer.class;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(this.value);
    }

    /**
     * Lets the caller set both value and limit.
     */
    public IntegerValueField(String name, Class type, int value, int limit, char symbol) {
        super(name, type, symbol);
        this.value = value;
        this.limit = limit;
    }
}
