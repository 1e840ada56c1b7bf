/*
 * Binds WorkerAssistedFactory to RefreshProStateWorker and declares no methods of its own.
 */
package com.dornenex.yanju.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface RefreshProStateWorker_AssistedFactory
    extends WorkerAssistedFactory<RefreshProStateWorker> {
}
