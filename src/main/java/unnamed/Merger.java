/*
 * Declares one operation that turns a resource plus options into a resource.
 */
package unnamed;

public interface Merger {
   Resource combine(Resource resource, Options options);
}
