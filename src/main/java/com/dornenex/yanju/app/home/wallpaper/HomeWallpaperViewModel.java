/*
 * Holds the wallpaper home screen's data for HomeWallpaperFragment: the SavedStateHandle that
 * keeps scroll states across views, a state LiveData and a lazily built wallpapers value. The
 * constructor launches LoadHomeWallpaperContinuation in viewModelScope at once, so loading runs
 * once per view model and is cancelled when it is cleared.
 */
package com.dornenex.yanju.app.home.wallpaper;



import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineUtils;
import unnamed.DispatchingLambda;
import unnamed.LoadHomeWallpaperContinuation;
import unnamed.WallpaperSource;

public final class HomeWallpaperViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;

    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public final Lazy wallpapers;

    public HomeWallpaperViewModel(final SavedStateHandle savedState, final WallpaperSource source) {
        savedStateHandle = savedState;

        mutableState = new MutableLiveData();
        // state is the same object as mutableState; the fragment observes it under this name.
        state = mutableState;

        final DispatchingLambda dispatch = new DispatchingLambda(8, source, this);
        wallpapers = LazyKt.lazy(dispatch);

        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadHomeWallpaperContinuation(this, source, null), 3);
    }

}
