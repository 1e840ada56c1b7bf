/*
 * Binds WorkerAssistedFactory to HomeDiscoverChangeFavoriteWorker and declares no methods of its
 * own.
 */
package com.dornenex.yanju.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface HomeDiscoverChangeFavoriteWorker_AssistedFactory
    extends WorkerAssistedFactory<HomeDiscoverChangeFavoriteWorker> {
}
