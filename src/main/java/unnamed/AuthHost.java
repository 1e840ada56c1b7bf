package unnamed;

/**
 * A screen that runs a third-party sign-in (AuthFragment): MainActivity hands activity results to
 * the primary navigation fragment when it is one.
 */
public interface AuthHost {
}
