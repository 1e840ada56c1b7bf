// Stand-in for the unserved Kuaishou (com.kwad.sdk) ad SDK: its plugin-install receiver, which has
// no plugin to install here.
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
