/*
 * Holds the launch screen state: it keeps the application and three injected collaborators and
 * starts a PreloadTask as soon as it is constructed, with result exposing the LiveData the
 * fragment observes.
 */
package com.dornenex.yanju.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtils;
import unnamed.ProStateSyncUseCase;
import unnamed.TokenStore;
import unnamed.HomeStartupCoroutine;

public final class LaunchViewModel extends ViewModel {
    public final Application application;
    public final TokenStore repository;
    public final HomeStartupCoroutine preferences;
    public final ProStateSyncUseCase settings;
    public final MutableLiveData result;
    public final MutableLiveData mutableResult;

    public LaunchViewModel(Application application, TokenStore repository, HomeStartupCoroutine preferences, ProStateSyncUseCase settings) {
        super();
        this.application = application;
        this.repository = repository;
        this.preferences = preferences;
        this.settings = settings;
        MutableLiveData liveData = new MutableLiveData<>();
        this.mutableResult = liveData;
        // result and mutableResult are the same instance, so a value set through one is seen
        // through the other.
        this.result = liveData;
        // Starting the work in the constructor means loading begins when the ViewModel is first
        // created; a configuration change reuses the instance and does not restart it.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new PreloadTask(this, null), 3);
    }
}
