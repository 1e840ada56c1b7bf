/*
 * A LoadState implementation with no fields or methods, usable as a marker value.
 */
package unnamed;

public final class DefaultMarker implements LoadState
{
}
