package com.github.lantedor.tools.arch;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer of Event values that passes each event's content to the callback once; events already
 * handled are skipped.
 */
public class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<? super T, ?> onEventUnhandledContent;

    public EventObserver(Function1<? super T, ?> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        if (content != null) {
            this.onEventUnhandledContent.invoke(content);
        }
    }
}
