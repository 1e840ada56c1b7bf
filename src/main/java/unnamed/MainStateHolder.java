/*
 * Holds the proState flow of the given repository, which must be a UserSessionStore or the cast
 * throws.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class MainStateHolder {
    public final StateFlow stateFlow;

    public MainStateHolder(AuthRepository authRepository) {
        UserSessionStore userSessionStore = (UserSessionStore) authRepository;
        this.stateFlow = userSessionStore.proState;
    }
}
