/*
 * Holds a TransformingUseCase and a status LiveData; this class only stores them and posts no
 * values itself.
 */
package com.dornenex.yanju.app.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.TransformingUseCase;

public final class FeedbackViewModel extends ViewModel {

    /**
     * Stored as passed in; this class never reads it.
     */
    public final TransformingUseCase repository;
    public final MutableLiveData mutableStatus;
    // Exposes the same instance as mutableStatus.
    public final MutableLiveData status;

    public FeedbackViewModel(TransformingUseCase transformingUseCase) {
        this.repository = transformingUseCase;
        this.mutableStatus = new MutableLiveData<>();
        this.status = mutableStatus;
    }
}
