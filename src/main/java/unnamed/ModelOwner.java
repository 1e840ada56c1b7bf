package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the three home-screen widget providers. An update redraws each placed widget from its
 * saved user widget (through LegacyPrefsMigrator, which also links an id handed out for a pending
 * pin request). The subclass injects migrator and adManager before calling onReceive here.
 */
public abstract class ModelOwner extends AppWidgetProvider {
    public LegacyPrefsMigrator migrator;
    /**
     * Lazily resolved WidgetEventSource (the subclasses set it from ServiceLocator2's
     * widgetEventSource); resolved only when placed widgets are removed.
     */
    public dagger.Lazy adManager;

    /** 1 small, 2 medium, 3 large. */
    public abstract int getSize();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        scheduleEverydayRefresh(context);
        final MigrationInput input = new MigrationInput(appWidgetIds, getSize());
        final LegacyPrefsMigrator migrator = this.migrator;
        CoroutineUtils.launchCoroutine(new Function2<CoroutineScope, Continuation<Object>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
                // The continuation is handed through, so a suspended migration resumes the
                // launched coroutine.
                return migrator.migrate(input, continuation);
            }
        });
    }

    /**
     * Removed home-screen widgets: IntArrayLambda hands their ids to the WidgetEventSource
     * (unlinkAppWidgets), so no saved widget keeps pointing at them.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        CoroutineUtils.launchCoroutine(new IntArrayLambda(this, appWidgetIds));
    }

    /**
     * UserWidgetsEverydayWorker redraws the placed widgets once a day (countdowns move on with the
     * date), the first time after the coming midnight. Kept when already scheduled, so each update
     * of a placed widget (also after boot or an app update) may ask again.
     */
    public static void scheduleEverydayRefresh(Context context) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar midnight = (java.util.Calendar) now.clone();
        midnight.add(java.util.Calendar.DAY_OF_YEAR, 1);
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        androidx.work.PeriodicWorkRequest request = new androidx.work.PeriodicWorkRequest.Builder(
                com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker.class, 1, java.util.concurrent.TimeUnit.DAYS)
                .setInitialDelay(midnight.getTimeInMillis() - now.getTimeInMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
                .build();
        androidx.work.WorkManager.getInstance(context).enqueueUniquePeriodicWork(EVERYDAY_WORK,
                androidx.work.ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static final String EVERYDAY_WORK = "user_widgets_everyday";

    /** The lazily resolved WidgetEventSource, as IntArrayLambda reads it (consumerRef). */
    public dagger.Lazy getConsumerRef() {
        return adManager;
    }
}
