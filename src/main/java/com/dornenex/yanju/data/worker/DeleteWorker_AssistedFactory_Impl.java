package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.ContentRepositoryProvider;

/**
 * Implements the DeleteWorker factory contract: WorkManager supplies the context and parameters, the
 * dependency comes from the provider on each call.
 */
public final class DeleteWorker_AssistedFactory_Impl implements DeleteWorker_AssistedFactory {
  private final Provider<ContentRepositoryProvider> dependency;

  public DeleteWorker_AssistedFactory_Impl(Provider<ContentRepositoryProvider> dependency) {
    this.dependency = dependency;
  }

  @Override
  public final DeleteWorker create(Context appContext, WorkerParameters workerParams) {
    return new DeleteWorker(appContext, workerParams, dependency.get());
  }
}
