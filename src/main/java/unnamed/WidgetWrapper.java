/*
 * Wrapper that makes one WallpaperModel a ShowcaseWidgetItem; equals, hashCode and toString all
 * delegate to the wrapped model, so wrappers of equal models compare equal.
 */
package unnamed;

public final class WidgetWrapper implements ShowcaseWidgetItem {
    public final WallpaperModel widget;

    public WidgetWrapper(WallpaperModel widgetModel) {
        this.widget = widgetModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetWrapper)) {
            return false;
        }
        return CloseUtils.areEqual(this.widget, ((WidgetWrapper) other).widget);
    }

    @Override
    public final int hashCode() {
        // Expects a non-null model; a null one makes this throw NullPointerException.
        return this.widget.hashCode();
    }

    @Override
    public final String toString() {
        return "Widget(widget=" + this.widget + ')';
    }
}
