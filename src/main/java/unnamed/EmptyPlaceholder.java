/*
 * Marks an item state that carries no data or behaviour of its own.
 */
package unnamed;

public final class EmptyPlaceholder implements ItemState
{
}
