/*
 * Turns a written widget id into a widget live data stream. switchMap asks the lambda bound to
 * this view model for a new source on each id and stops following the previous one.
 */
package com.dornenex.yanju.app.beautification.widgets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import unnamed.DispatchingLambda2;
import unnamed.WidgetEventSource;

public final class UserWidgetsEditViewModel extends ViewModel {

    public final WidgetEventSource repository;

    public final MutableLiveData widgetId;
    public final LiveData widget;

    public UserWidgetsEditViewModel(WidgetEventSource repository) {
        super();
        this.repository = repository;
        MutableLiveData mutableWidgetId = new MutableLiveData<>();
        this.widgetId = mutableWidgetId;
        // Setting the same id twice, as after recreation, does not restart the lookup.
        LiveData distinctUntilChangedLiveData = Transformations.distinctUntilChanged(mutableWidgetId);
        this.widget = Transformations.switchMap(distinctUntilChangedLiveData,
                (kotlin.jvm.functions.Function1) new DispatchingLambda2(12, this));
    }
}
