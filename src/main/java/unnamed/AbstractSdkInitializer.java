/*
 * Sets up the ad SDKs once per instance, using the initialized flag as the guard. When the stored
 * preferences allow ads, it installs custom controllers for two ad networks, turns off two global
 * settings for another, then starts the AnyThink SDK and tags it with the stored channel.
 * Subclasses supply the consent dialog and the rewarded-ad display.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATSDK;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AbstractSdkInitializer {
   public boolean initialized;

   public abstract void showConsentDialog(FragmentActivity activity, Function0 onDone);

   public abstract void showRewardedAd(FragmentActivity activity, int type, Function1 onResult, Function0 onReward);

   /**
    * The flag is set even when preferences block ads, so a later call on the same instance never
    * retries setup.
    */
   public final void initialize(Context context) {
      if (!this.initialized) {
         // The preferences are held by the concrete initializer
         SharedPreferences preferences = ((SdkInitializer) this).preferences;
         if (AppUtils.shouldInitializeAds(preferences)) {
            KSATInitManager.getInstance().setKSATCustomController(new AnythinkKsCustomController());
            GlobalSetting.setConvOptimizeInfo(Collections.singletonMap("hieib", false));
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            TTATInitManager.getInstance().setTtCustomController(new AnythinkTtCustomController());
            ATSDK.init(context, "YOUR_ANYTHINK_APP_ID", "YOUR_ANYTHINK_APP_KEY");
            String channel = preferences.getString("app_channel", "unknown");
            // The channel falls back to "unknown" both when the key is absent and when the stored
            // value is null.
            ATSDK.setChannel(channel != null ? channel : "unknown");
         }

         this.initialized = true;
      }

   }
}
