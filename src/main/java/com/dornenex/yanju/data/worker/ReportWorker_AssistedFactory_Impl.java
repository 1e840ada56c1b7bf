package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Implements the ReportWorker factory contract; neither appContext nor workerParams is read.
 */
public final class ReportWorker_AssistedFactory_Impl implements ReportWorker_AssistedFactory {
  @Override
  public final ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    // Always fails with a NullPointerException; no worker is built here.
    throw null;
  }
}
