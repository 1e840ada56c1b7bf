/*
 * Final subclass of EmptyLifecycleEntity that adds no members, so it behaves exactly as its
 * parent.
 */
package unnamed;

public final class EmptyDelegate extends EmptyLifecycleEntity {
}
