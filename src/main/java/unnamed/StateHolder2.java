package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder2 {

    /** The signed-in user (ProfileState), null when nobody is signed in. */
    public final StateFlow state;

    public StateHolder2(AuthRepository authRepository) {
        this.state = authRepository.getUserState();
    }
}
