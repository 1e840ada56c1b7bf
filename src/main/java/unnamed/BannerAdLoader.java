/*
 * Handles a pro-state update for the pick-image screen. When the state says the user is not pro,
 * it builds a banner ad sized to the window width and 77 dp tall, hands the view to a creation
 * callback and binds it to the activity lifecycle. Otherwise it empties the screen's ad container.
 * A null state takes the second path, so no banner is loaded and the container is cleared.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.util.Size;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.window.layout.WindowMetricsCalculator;

import com.anythink.banner.api.ATBannerView;
import com.dornenex.yanju.app.ads.AdsManagerImpl$loadBannerAd$3;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.app.pick.databinding.ActivityPickImageBinding;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class BannerAdLoader extends Lambda implements Function1 {
   public final PickImageActivity activity;

   public BannerAdLoader(PickImageActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ProStateEntity proState = (ProStateEntity)value;
      boolean showAd;
      if (proState != null && !proState.isPro) {
         showAd = true;
      } else {
         showAd = false;
      }

      ViewGroup parentGroup = null;
      ActivityPickImageBinding missingBinding = null;
      PickImageActivity activity = this.activity;
      if (showAd) {
         AbstractSdkInitializer current = activity.adsManager;
         AbstractSdkInitializer initializer = current;
         if (current == null) {
            initializer = null;
         }

         // Width is the current window's bound width in pixels. Height is 77 dp turned into pixels
         // by Analytics.dpToPx against this activity.
         Size size = new Size(WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity).getBounds().width(), (int)Analytics.dpToPx(77, activity));
         PickImageInvoker onBannerCreated = new PickImageInvoker(2, activity);
         SdkInitializer adsManager = (SdkInitializer)initializer;
         SharedPreferences preferences = adsManager.preferences;
         // Both gates must pass: the shared-preferences check and the "show_ads" flag. A missing
         // flag reads as false, so no banner view is created and nothing else in this branch runs.
         if (AppUtils.shouldInitializeAds(preferences) && preferences.getBoolean("show_ads", false)) {
            ATBannerView bannerView = new ATBannerView(activity);
            bannerView.setPlacementId("YOUR_PLACEMENT_ID");
            bannerView.setBannerAdListener(new BannerAdListener(adsManager, bannerView));
            HashMap extras = new HashMap();
            // The computed size goes into the banner's local extras under key_width and
            // key_height, so the ad request carries the intended dimensions.
            extras.put("key_width", size.getWidth());
            extras.put("key_height", size.getHeight());
            bannerView.setLocalExtra(extras);
            bannerView.loadAd();
            // The view is handed to the invoker before the attach check below. So if the invoker
            // attaches it synchronously, the parent's background is set right away.
            onBannerCreated.invoke(bannerView);
            ViewGroup group = parentGroup;
            // An attached banner with a ViewGroup parent gets an opaque white parent background
            // (-1 is the ARGB int 0xFFFFFFFF). An unattached banner instead gets an attach
            // listener that is given the banner view.
            if (ViewCompat.isAttachedToWindow(bannerView)) {
               ViewParent parent = bannerView.getParent();
               if (parent instanceof ViewGroup) {
                  group = (ViewGroup)parent;
               }

               if (group != null) {
                  group.setBackgroundColor(-1);
               }
            } else {
               bannerView.addOnAttachStateChangeListener(new BannerAttachListener(bannerView));
            }

            // The observer receives the banner view, so the banner can be acted on as the
            // activity's lifecycle changes.
            activity.getLifecycle().addObserver(new AdsManagerImpl$loadBannerAd$3(bannerView));
         }
      } else {
         ActivityPickImageBinding binding = activity.binding;
         ActivityPickImageBinding target = missingBinding;
         if (binding != null) {
            target = binding;
         }

         // Any banner added by an earlier non-pro update is removed here.
         target.adContainer.removeAllViews();
      }

      return Unit.INSTANCE;
   }
}
