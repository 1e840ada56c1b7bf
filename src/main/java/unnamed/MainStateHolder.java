package unnamed;

public final class MainStateHolder {
    public final StateStream loadingState;

    /**
     * The repository must be a UserSessionStore, or the cast throws ClassCastException.
     */
    public MainStateHolder(AuthRepository authRepository) {
        UserSessionStore userSessionStore = (UserSessionStore) authRepository;
        this.loadingState = userSessionStore.loadingState;
    }
}
