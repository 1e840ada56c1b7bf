/*
 * Builds HomeDiscoverChangeFavoriteWorker instances for WorkManager. The caller supplies the
 * context and worker parameters, and the factory adds a ContentRepositoryProvider taken from the
 * held AppComponent.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker_AssistedFactory;

public final class HomeDiscoverChangeFavoriteWorkerFactory implements HomeDiscoverChangeFavoriteWorker_AssistedFactory {
    public final AppComponent dependencies;

    public HomeDiscoverChangeFavoriteWorkerFactory(AppComponent appComponent) {
        dependencies = appComponent;
    }

    @Override
    public final HomeDiscoverChangeFavoriteWorker create(Context context, WorkerParameters workerParameters) {
        // The provider's get() is called on each create, so every worker gets whatever instance
        // that provider returns at the time.
        return new HomeDiscoverChangeFavoriteWorker(context, workerParameters, (ContentRepositoryProvider) dependencies.component.contentRepositoryProvider.get());
    }
}
