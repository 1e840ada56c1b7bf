/*
 * Abstract NamedBase subtype that only passes its string to NamedBase's constructor.
 */
package unnamed;

public abstract class NamedType extends NamedBase {
    public NamedType(String str) {
        super(str);
    }
}
