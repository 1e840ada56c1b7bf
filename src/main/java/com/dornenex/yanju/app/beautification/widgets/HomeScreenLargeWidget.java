/*
 * Home-screen widget receiver that fills its inherited migrator and adManager fields from the
 * application component on the first broadcast, then hands every broadcast to the ModelOwner base.
 * It differs from the medium and small variants only in the entry point it casts the component
 * through and in the size it reports, 3.
 */
package com.dornenex.yanju.app.beautification.widgets;

import android.content.Context;
import android.content.Intent;

import unnamed.AdManagerProvider;
import unnamed.CoroutineUtils;
import unnamed.LargeWidgetEntryPoint;
import unnamed.LegacyPrefsMigrator;
import unnamed.ModelOwner;
import unnamed.ServiceLocator2;

public final class HomeScreenLargeWidget extends ModelOwner {

    public final int size = 3;

    /**
     * Volatile, so a thread that reads true outside the lock also sees the fields written before
     * it was set.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    @Override public final void onReceive(Context context, Intent intent) {
        injectDependencies(context, intent);
    }

    public final void injectDependencies(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    ServiceLocator2 serviceLocator = (ServiceLocator2) (LargeWidgetEntryPoint) CoroutineUtils.getComponent(context);
                    migrator = (LegacyPrefsMigrator) serviceLocator.legacyPrefsMigratorProvider.get();
                    adManager = AdManagerProvider.lazy(serviceLocator.widgetEventSource);
                    initialized = true;
                }
            }
        }
        super.onReceive(context, intent);
    }

    @Override public final int getSize() {
        return size;
    }
}
