/*
 * Enumerates three activation states: off, on touch only, and always on.
 */
package unnamed;

public enum ActivationMode {
    OFF, ON_TOUCH, ON
}
