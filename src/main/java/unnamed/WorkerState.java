/*
 * Two-value worker state enum with READY and BUSY.
 */
package unnamed;

public enum WorkerState {
    READY,
    BUSY,
}
