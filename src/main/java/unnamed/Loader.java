/*
 * Contract that produces an object from a class name, an editor and an action handler.
 */
package unnamed;

public interface Loader {
    Object load(String className, Editor editor, ActionHandler actionHandler);
}
