// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        this.customController = controller;
    }

    public TTCustomController getTtCustomController() {
        return customController;
    }
}
