package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.ProStateSyncUseCase;

/**
 * Implements the RefreshProStateWorker factory contract: WorkManager supplies the context and parameters, the
 * dependency comes from the provider on each call.
 */
public final class RefreshProStateWorker_AssistedFactory_Impl implements RefreshProStateWorker_AssistedFactory {
  private final Provider<ProStateSyncUseCase> dependency;

  public RefreshProStateWorker_AssistedFactory_Impl(Provider<ProStateSyncUseCase> dependency) {
    this.dependency = dependency;
  }

  @Override
  public final RefreshProStateWorker create(Context appContext, WorkerParameters workerParams) {
    return new RefreshProStateWorker(appContext, workerParams, dependency.get());
  }
}
