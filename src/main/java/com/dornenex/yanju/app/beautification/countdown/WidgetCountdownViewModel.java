/*
 * Holds the countdown widget's editable state in SavedStateHandle-backed LiveData so it survives
 * process recreation: title, target date, a calendar-mode flag and an interaction flag. getConfig
 * folds that state into a CountdownConfig and applyConfig unpacks one back. Both convert between
 * epoch milliseconds and LocalDateTime in the system default zone. setTitle stores a title and
 * marks interaction only when a non-empty title differs from the stored one.
 */
package com.dornenex.yanju.app.beautification.countdown;


import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.dornenex.yanju.app.beautification.WidgetBaseViewModel;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import unnamed.WidgetState;
import unnamed.ShowcaseRepository;
import unnamed.DateMapper;
import unnamed.RipeValue;
import unnamed.Result;
import unnamed.ItemCollector;
import unnamed.CountdownDetail;
import unnamed.WidgetEventSource;
import unnamed.CountdownConfig;
import unnamed.ObjectUtils;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WidgetCountdownViewModel extends WidgetBaseViewModel<CountdownDetail, CountdownConfig> {
    /**
     * Stores epoch milliseconds. It starts at the construction time only when the saved state has
     * no "date" entry, so a restored date wins.
     */
    public final MutableLiveData dateLiveData;
    /**
     * Only changed millisecond values are mapped, so setting the same date again emits nothing.
     */
    public final LiveData displayDate;
    public final MutableLiveData usingChineseCalendar;
    public final LiveData distinctChineseCalendar;
    public final LiveData distinctTitle;
    /**
     * Stores the inverse of CountdownConfig.noInteraction and defaults to false.
     */
    public final MutableLiveData hasInteractionLiveData;
    public final MutableLiveData titleLiveData;

    public WidgetCountdownViewModel(CoroutineDispatcher defaultDispatcher, SavedStateHandle savedStateHandle, ShowcaseRepository repository, WidgetEventSource widgetRepository, ItemCollector itemCollector) {
        super(defaultDispatcher, savedStateHandle, repository, widgetRepository, itemCollector);
        this.titleLiveData = savedStateHandle.getLiveData("title", (String) null);
        this.distinctTitle = Transformations.distinctUntilChanged(this.titleLiveData);
        this.dateLiveData = savedStateHandle.getLiveData("date", Long.valueOf(System.currentTimeMillis()));
        this.displayDate = Transformations.map(Transformations.distinctUntilChanged(this.dateLiveData), DateMapper.TO_DISPLAY_DATE);
        Boolean bool = Boolean.FALSE;
        this.usingChineseCalendar = savedStateHandle.getLiveData("usingChineseCalendar", bool);
        this.distinctChineseCalendar = Transformations.distinctUntilChanged(this.usingChineseCalendar);
        this.hasInteractionLiveData = savedStateHandle.getLiveData("hasInteraction", bool);
    }

    @Override
    public final CountdownConfig getConfig() {
        // A missing title becomes "" and a missing date becomes the current time, so neither value
        // passed to CountdownConfig is null.
        String str = (String) this.titleLiveData.getValue();
        if (str == null) {
            str = "";
        }
        Number number = (Long) this.dateLiveData.getValue();
        if (number == null) {
            number = Long.valueOf(System.currentTimeMillis());
        }
        // The last argument is true unless hasInteraction is exactly TRUE, so null and FALSE both
        // give true. For example, 1700000000000 ms becomes the LocalDateTime of that instant in
        // the device's zone.
        return new CountdownConfig(str, LocalDateTime.ofInstant(Instant.ofEpochMilli(number.longValue()), ZoneId.systemDefault()), getDefaultImageUrl(), (!ObjectUtils.areEqual(this.hasInteractionLiveData.getValue(), Boolean.TRUE)));
    }

    @Override
    public final Result createDetail() {
        // Nothing to load. The detail is always a RipeValue holding Unit.INSTANCE.
        return new RipeValue(Unit.INSTANCE);
    }

    @Override
    public final void applyConfig(CountdownConfig countdownConfig) {
        this.titleLiveData.setValue(countdownConfig.title);
        // Reverses getConfig's conversion. atZone moves a local time that falls in a
        // daylight-saving gap, and precision below a millisecond is dropped, so a round trip can
        // shift the value.
        this.dateLiveData.setValue(Long.valueOf(countdownConfig.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        setDefaultImageUrl(countdownConfig.defaultImageUrl);
        // noInteraction true stores false here, and getConfig turns that back into true.
        this.hasInteractionLiveData.setValue(Boolean.valueOf(!countdownConfig.noInteraction));
    }

    public final void setTitle(String str) {
        boolean empty;
        if (str == null || str.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        // Interaction is marked only for a non-empty title that differs from the stored one. With
        // "A" stored, setTitle("A") and setTitle("") leave the flag alone and setTitle("B") sets
        // it. Nothing in setTitle clears the flag; only applyConfig can.
        if (!(empty || ObjectUtils.areEqual(this.titleLiveData.getValue(), str))) {
            this.hasInteractionLiveData.setValue(Boolean.TRUE);
        }
        // The title is stored even when it is empty or unchanged; distinctTitle hides the repeat
        // from observers.
        this.titleLiveData.setValue(str);
    }
}
