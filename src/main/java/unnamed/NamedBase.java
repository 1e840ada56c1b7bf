package unnamed;

/**
 * Base for values identified by a name.
 */
public abstract class NamedBase {
    public final String name;

    public NamedBase(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
