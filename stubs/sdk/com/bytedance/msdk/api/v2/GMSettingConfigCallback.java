// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
