package com.dornenex.yanju.app.beautification.widgets;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * create never returns a worker; it always throws.
 */
public final class UserWidgetsEverydayWorker_AssistedFactory_Impl implements UserWidgetsEverydayWorker_AssistedFactory {
    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        throw null;
    }
}
