/*
 * Lets Hilt's WorkManager integration build UserWidgetsEverydayWorker instances with assisted
 * parameters.
 */
package com.dornenex.yanju.app.beautification.widgets;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UserWidgetsEverydayWorker_AssistedFactory extends WorkerAssistedFactory<UserWidgetsEverydayWorker> {
}
