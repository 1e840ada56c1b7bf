/*
 * Binds WorkerAssistedFactory to HomeDiscoverChangeLikeWorker and declares no methods of its own.
 */
package com.dornenex.yanju.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface HomeDiscoverChangeLikeWorker_AssistedFactory
    extends WorkerAssistedFactory<HomeDiscoverChangeLikeWorker> {
}
