/*
 * Declares an abstract subclass of CollectionSizes with no members of its own.
 */
package unnamed;

public abstract class BaseViewModel extends CollectionSizes {
}
