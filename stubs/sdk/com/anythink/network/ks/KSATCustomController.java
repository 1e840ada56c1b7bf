// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public KsCustomController getKsCustomeController() {
        return null;
    }
}
