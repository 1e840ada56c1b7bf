package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.ContentRepositoryProvider;

/**
 * Implements the ReportWorker factory contract: WorkManager supplies the context and parameters, the
 * dependency comes from the provider on each call.
 */
public final class ReportWorker_AssistedFactory_Impl implements ReportWorker_AssistedFactory {
  private final Provider<ContentRepositoryProvider> dependency;

  public ReportWorker_AssistedFactory_Impl(Provider<ContentRepositoryProvider> dependency) {
    this.dependency = dependency;
  }

  @Override
  public final ReportWorker create(Context appContext, WorkerParameters workerParams) {
    return new ReportWorker(appContext, workerParams, dependency.get());
  }
}
