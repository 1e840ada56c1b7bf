/*
 * Component that keeps references to itself and its owner, and builds its holder at construction
 * by wrapping a new DefaultProvider with AdManagerProvider.wrap.
 */
package unnamed;


import dagger.internal.Provider;
public final class DiComponent implements ScopedComponent, BuilderComponent, InjectorComponent, GeneratedComponent {
   public final DiComponent self = this;
   public final ServiceLocator2 owner;
   public Provider holder;

   public DiComponent(ServiceLocator2 owner) {
      this.owner = owner;
      this.holder = AdManagerProvider.wrap(new DefaultProvider());
   }
}
