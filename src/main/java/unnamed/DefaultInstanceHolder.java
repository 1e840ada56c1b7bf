/*
 * A single shared instance of an InstanceSupplier that declares no members of its own.
 */
package unnamed;

public final class DefaultInstanceHolder implements InstanceSupplier {
  public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
