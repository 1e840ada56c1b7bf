/*
 * Starts the launch sequence as soon as the view model exists. The constructor builds a
 * LaunchSequence from the preferences, itself and the source, then runs it in viewModelScope, so
 * the work is cancelled when the view model is cleared. LaunchActivity observes state, which is
 * the same object as mutableState.
 */
package com.dornenex.yanju.app.launch;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.SourceCollector;

public final class LaunchViewModel extends ViewModel {
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public LaunchViewModel(final SharedPreferences preferences, final SourceCollector source) {
        mutableState = new MutableLiveData();
        state = mutableState;
        LaunchSequence sequence = new LaunchSequence(preferences, this, source);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> sequence.run(continuation));
    }
}
