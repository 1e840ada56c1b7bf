/*
 * Context element whose constructor passes one static SharedAdapter, shared by every instance, to
 * its base class.
 */
package unnamed;

public final class DefaultDispatcherHolder extends AbstractContextElement {
   public static final SharedAdapter defaultContext = new SharedAdapter();

   public DefaultDispatcherHolder() {
      super(defaultContext);
   }
}
