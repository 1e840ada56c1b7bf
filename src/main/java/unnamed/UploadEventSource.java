/*
 * Marks a coroutine Job type while adding no members of its own.
 */
package unnamed;

public interface UploadEventSource extends kotlinx.coroutines.Job {
}
