/*
 * Reference base passing CallableRef.NO_RECEIVER along with name and signature.
 */
package unnamed;

public abstract class AbstractNoReceiverReference extends ReceiverReference {
  public AbstractNoReceiverReference(String name, String signature) {
    super(CallableRef.NO_RECEIVER, name, signature);
  }
}
