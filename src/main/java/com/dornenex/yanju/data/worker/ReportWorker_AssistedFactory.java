/*
 * Binds WorkerAssistedFactory to ReportWorker and declares no methods of its own.
 */
package com.dornenex.yanju.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ReportWorker_AssistedFactory
    extends WorkerAssistedFactory<ReportWorker> {
}
