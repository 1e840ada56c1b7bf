package unnamed;

/**
 * Nothing loaded and no load running. Singleton, so identity and instanceof checks both work.
 */
public final class IdleAdState implements AdState {
    public static final IdleAdState INSTANCE = new IdleAdState();

    private IdleAdState() {
    }
}
