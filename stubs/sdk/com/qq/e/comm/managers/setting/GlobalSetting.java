// Stand-in for the unserved GDT (com.qq.e, Tencent Youlianghui) ad SDK: global settings are kept,
// nothing reads them.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversion info is copied under its own lock, and a null map just clears it.
 */
public final class GlobalSetting {
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();
    private static volatile boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        synchronized (convOptimizeInfo) {
            convOptimizeInfo.clear();
            if (info != null) {
                convOptimizeInfo.putAll(info);
            }
        }
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
