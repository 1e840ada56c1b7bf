/*
 * Ad network controller subclass that returns a new PrivacyCustomController on each
 * getKsCustomeController call.
 */
package unnamed;

import com.anythink.network.ks.KSATCustomController;
import com.kwad.sdk.api.KsCustomController;

public final class AnythinkKsCustomController extends KSATCustomController {

    @Override
    public final KsCustomController getKsCustomeController() {
        return new PrivacyCustomController();
    }

}
