// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.core.api;

public class ATAdInfo {
    public String getTopOnPlacementId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0d;
    }

    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
