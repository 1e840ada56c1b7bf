// Stand-in for an internal class of the unserved Anythink (TopOn) ad SDK: the SDK keeps no
// preferences here, so there is never a preference change to deliver to a listener.
package com.anythink.core.common.r.a;

import android.content.SharedPreferences;

public class a_2 {
    /** Would tell listener that the SDK's preference key changed; without the SDK nothing changes. */
    public static void a(a_2 owner, SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
    }
}
