package unnamed;

/**
 * Per-launch state of the launch ad: value turns true once the ad was clicked, after which the
 * dismissal callbacks leave navigation to the click handler.
 */
public final class SplashAdState {
    public boolean value;

    public SplashAdState() {
    }
}
