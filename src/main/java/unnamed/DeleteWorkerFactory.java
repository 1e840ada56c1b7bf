/*
 * Assisted factory that builds DeleteWorker instances, passing WorkManager's context and
 * parameters straight through. On every create call it fetches a fresh repository from the
 * component's likeRepositoryProvider, so each worker gets whatever that provider returns at that
 * moment.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dornenex.yanju.data.worker.DeleteWorker;
import com.dornenex.yanju.data.worker.DeleteWorker_AssistedFactory;

public final class DeleteWorkerFactory implements DeleteWorker_AssistedFactory {
    public final ComponentHolder container;

    public DeleteWorkerFactory(ComponentHolder componentHolder) {
        this.container = componentHolder;
    }

    @Override
    public final DeleteWorker create(Context context, WorkerParameters workerParameters) {
        return new DeleteWorker(context, workerParameters, (ContentRepositoryProvider) this.container.component.likeRepositoryProvider.get());
    }
}
