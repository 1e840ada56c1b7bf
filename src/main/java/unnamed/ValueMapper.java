/*
 * Single-method interface that maps one object to another.
 */
package unnamed;

public interface ValueMapper
{
    Object apply(Object input);
}
