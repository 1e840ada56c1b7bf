/*
 * Binds WorkerAssistedFactory to DeleteWorker and declares no methods of its own.
 */
package com.dornenex.yanju.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DeleteWorker_AssistedFactory
    extends WorkerAssistedFactory<DeleteWorker> {
}
