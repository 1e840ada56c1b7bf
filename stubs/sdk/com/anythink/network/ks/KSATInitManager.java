// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        this.customController = controller;
    }

    public KSATCustomController getKSATCustomController() {
        return customController;
    }
}
