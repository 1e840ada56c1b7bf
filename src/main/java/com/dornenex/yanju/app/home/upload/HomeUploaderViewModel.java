package com.dornenex.yanju.app.home.upload;

import androidx.lifecycle.ViewModel;

import unnamed.ContentReportEnqueuer;

/**
 * Holds only the report enqueuer and keeps no state of its own.
 */
public final class HomeUploaderViewModel extends ViewModel {
    
    public final ContentReportEnqueuer repository;
    
    public HomeUploaderViewModel(ContentReportEnqueuer repository) {
        super();
        this.repository = repository;
    }
}
