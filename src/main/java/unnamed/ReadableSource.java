/*
 * Marker type extending StreamBase without adding any members of its own.
 */
package unnamed;

public interface ReadableSource extends StreamBase {
}
