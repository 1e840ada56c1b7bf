package com.github.lantedor.tools.arch;

/**
 * Wraps a value that is to be consumed once, for data exposed through LiveData that stands for an
 * event (a toast, a navigation, a finished download).
 */
public class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and marks it handled, or null when it was already handled.
     */
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    /**
     * Returns the content whether or not it was handled.
     */
    public final T peekContent() {
        return this.content;
    }

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    @Override
    public String toString() {
        return "Event(content=" + this.content + ", hasBeenHandled=" + this.hasBeenHandled + ")";
    }
}
