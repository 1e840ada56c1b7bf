package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.ContentRepositoryProvider;

/**
 * Implements the HomeDiscoverChangeLikeWorker factory contract: WorkManager supplies the context and parameters, the
 * dependency comes from the provider on each call.
 */
public final class HomeDiscoverChangeLikeWorker_AssistedFactory_Impl implements HomeDiscoverChangeLikeWorker_AssistedFactory {
  private final Provider<ContentRepositoryProvider> dependency;

  public HomeDiscoverChangeLikeWorker_AssistedFactory_Impl(Provider<ContentRepositoryProvider> dependency) {
    this.dependency = dependency;
  }

  @Override
  public final HomeDiscoverChangeLikeWorker create(Context appContext, WorkerParameters workerParams) {
    return new HomeDiscoverChangeLikeWorker(appContext, workerParams, dependency.get());
  }
}
