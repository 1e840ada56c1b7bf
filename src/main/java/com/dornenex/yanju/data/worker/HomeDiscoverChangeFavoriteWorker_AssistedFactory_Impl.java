package com.dornenex.yanju.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.ContentRepositoryProvider;

/**
 * Implements the HomeDiscoverChangeFavoriteWorker factory contract: WorkManager supplies the context and parameters, the
 * dependency comes from the provider on each call.
 */
public final class HomeDiscoverChangeFavoriteWorker_AssistedFactory_Impl implements HomeDiscoverChangeFavoriteWorker_AssistedFactory {
  private final Provider<ContentRepositoryProvider> dependency;

  public HomeDiscoverChangeFavoriteWorker_AssistedFactory_Impl(Provider<ContentRepositoryProvider> dependency) {
    this.dependency = dependency;
  }

  @Override
  public final HomeDiscoverChangeFavoriteWorker create(Context appContext, WorkerParameters workerParams) {
    return new HomeDiscoverChangeFavoriteWorker(appContext, workerParams, dependency.get());
  }
}
