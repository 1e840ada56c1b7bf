package com.dornenex.yanju.app.home.upload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import unnamed.DateMapper;
import unnamed.EmptyList;
import unnamed.SafeTaskRunner;
import unnamed.ShowcaseState;

public final class HomeUploadViewModel extends ViewModel {
    
    public final SafeTaskRunner repository;
    
    public final MutableLiveData mutableState;
    
    public final LiveData state;
    
    public final LiveData uploaderName;
    
    public final LiveData uploaderAvatar;
    
    public final LiveData contentTitle;
    
    public final LiveData contentCover;
    
    public final MutableLiveData mutableEvents;
    
    public final MutableLiveData events;
    
    public final MutableLiveData mutableMessages;
    
    public final MutableLiveData messages;
    
    /** The picked images (List of Uri), as the click handlers read them; the same LiveData as uploaderName. */
    public final LiveData images;
    
    public HomeUploadViewModel(SavedStateHandle savedState, SafeTaskRunner repository) {
        super();
        this.repository = repository;
        // State is stored in SavedStateHandle under "state", so it is restored after process
        // death. The initial value is an empty list, false, and two nulls.
        this.mutableState = savedState.getLiveData("state", new ShowcaseState(EmptyList.INSTANCE, false, null, null));
        // Consecutive equal states are dropped. Each mapped field below then emits only when its
        // own value changes.
        this.state = Transformations.distinctUntilChanged(mutableState);
        this.uploaderName = Transformations.distinctUntilChanged(Transformations.map(state, DateMapper.UPLOADER_NAME));
        this.uploaderAvatar = Transformations.distinctUntilChanged(Transformations.map(state, DateMapper.UPLOADER_AVATAR));
        this.contentTitle = Transformations.distinctUntilChanged(Transformations.map(state, DateMapper.CONTENT_TITLE));
        this.contentCover = Transformations.distinctUntilChanged(Transformations.map(state, DateMapper.CONTENT_COVER));
        this.mutableEvents = new MutableLiveData<>();
        this.events = mutableEvents;
        this.mutableMessages = new MutableLiveData<>();
        this.messages = mutableMessages;
        this.images = this.uploaderName;
    }
    
    /**
     * Replaces the state with function(current). If the current state is null, it stays null and
     * the function is not called.
     */
    public final void updateState(Function1 function) {
        MutableLiveData mutableState = this.mutableState;
        ShowcaseState value = (ShowcaseState) mutableState.getValue();
        mutableState.setValue(value != null ? (ShowcaseState) function.invoke(value) : null);
    }

    // The form's LiveData under the names HomeUploadFragment observes them.

    /** The picked images (List of Uri). */
    public final LiveData getProcessedImages() {
        return uploaderName;
    }

    /** The whole form state (ShowcaseState): the upload button, the "original" toggle. */
    public final LiveData getUploadState() {
        return state;
    }

    /** The source text the form names. */
    public final LiveData getTitleState() {
        return contentTitle;
    }

    /** The upload categories of the content type: RipeValue(List of UploadCategoryEntity) or FailureResult. */
    public final LiveData getCategories() {
        return messages;
    }

    /** The chosen upload category (UploadCategoryEntity, null until one is tapped). */
    public final LiveData getTypeState() {
        return contentCover;
    }

    /** Applies a category change (a state reducer such as StickerFilterFunction kind 1). */
    public final void updateCategory(Function1 function) {
        updateState(function);
    }
}
