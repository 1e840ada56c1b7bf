package unnamed;

/**
 * State of the rewarded-video slot of the ads manager (SdkInitializer.state): IdleAdState (nothing
 * loaded), LoadCallbacks (a load is running, with the callbacks waiting for it) or LoadedAdState
 * (an ad is ready to show).
 */
public interface AdState {
}
