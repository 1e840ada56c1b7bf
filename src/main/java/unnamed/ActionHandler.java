/*
 * Contract for handlers that match a TypedKey, then resolve or transform its value.
 */
package unnamed;

public interface ActionHandler {

    boolean matches(TypedKey name);

    Object resolve(TypedKey name);

    Object transform(TypedKey name, Object value);
}
