package com.dornenex.yanju.app.beautification.widgets;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.WidgetRefresher;

/**
 * Implements the UserWidgetsEverydayWorker factory contract: WorkManager supplies the context and
 * parameters, the refresher comes from the provider on each call.
 */
public final class UserWidgetsEverydayWorker_AssistedFactory_Impl implements UserWidgetsEverydayWorker_AssistedFactory {
    private final Provider<WidgetRefresher> dependency;

    public UserWidgetsEverydayWorker_AssistedFactory_Impl(Provider<WidgetRefresher> dependency) {
        this.dependency = dependency;
    }

    @Override
    public final UserWidgetsEverydayWorker create(Context context, WorkerParameters parameters) {
        return new UserWidgetsEverydayWorker(context, parameters, dependency.get());
    }
}
