package unnamed;

public final class StateHolder2 {

    public final StateStream state;

    public StateHolder2(AuthRepository authRepository) {
        // Needs a UserSessionStore; any other AuthRepository fails this cast at construction.
        this.state = ((UserSessionStore) authRepository).userState;
    }
}
