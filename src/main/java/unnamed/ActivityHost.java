package unnamed;

/**
 * The activity that hosts the app's screens (MainActivity). A fragment that needs its host keeps
 * it while attached (ProFragment.host).
 */
public interface ActivityHost {
}
