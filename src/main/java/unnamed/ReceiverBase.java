/*
 * Injects the widget-actions receiver's fields on its first broadcast, taking each from the
 * application component found through the context; later broadcasts skip the work. The receiver
 * must be a UserWidgetsActionsReceiver, or the cast throws.
 */
package unnamed;


import dagger.Lazy;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver;

/**
 * Hilt-style base of UserWidgetsActionsReceiver: injects its fields from the application
 * component on the first broadcast.
 */
public abstract class ReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag is read without the lock, then read again
        // under it. Concurrent first broadcasts therefore inject only once.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ServiceLocator2 serviceLocator = (ServiceLocator2) CoroutineUtils.getComponent(context);
                    UserWidgetsActionsReceiver receiver = (UserWidgetsActionsReceiver) this;
                    receiver.coroutineScope = AdManagerProvider.lazy(serviceLocator.switchPictureHandlerProvider);
                    receiver.appSettings = AdManagerProvider.lazy(serviceLocator.pinWidgetHandlerProvider);
                    receiver.preferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
                    // The flag is set last, so a thread that sees it true also sees the three
                    // fields assigned.
                    injected = true;
                }
            }
        }
    }
}
