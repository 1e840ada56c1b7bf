/*
 * Ad SDK privacy controller that reports reading installed packages as not allowed.
 */
package unnamed;

import com.kwad.sdk.api.KsCustomController;

public final class PrivacyCustomController extends KsCustomController {
    @Override // com.kwad.sdk.api.KsCustomController
    public final boolean canReadInstalledPackages() {
        return false;
    }
}
