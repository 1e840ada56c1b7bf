package unnamed;

/**
 * Billing client contract handed to the pro screen and the user session. Pro state itself comes
 * from the server only, so nothing here can mark a user as paid.
 */
public interface DelegateContract {
}
