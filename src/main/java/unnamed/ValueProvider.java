/*
 * Provider contract that adds a single getValue accessor on top of BaseProvider.
 */
package unnamed;


import dagger.internal.Provider;
public interface ValueProvider extends BaseProvider {
   Object getValue();
}
