package com.dornenex.yanju.app.home.upload;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.NonCancellable;

import unnamed.ContentReportEnqueuer;
import unnamed.ReportRequest;

/**
 * Holds only the report enqueuer and keeps no state of its own.
 */
public final class HomeUploaderViewModel extends ViewModel {
    
    public final ContentReportEnqueuer repository;
    
    public HomeUploaderViewModel(ContentReportEnqueuer repository) {
        super();
        this.repository = repository;
    }

    /**
     * Reports the content the dialog was opened for (content type 1) with the chosen reason. The
     * report is not cancelled when the dialog goes away.
     */
    public final void report(long contentId, int reportType) {
        ReportRequest request = new ReportRequest(contentId, 1, reportType);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), NonCancellable.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.repository.runWithContext(request, continuation));
    }
}
