/*
 * Lists three render modes: automatic, hardware-backed and software rendering.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    RenderMode() {
    }
}
