package unnamed;

/**
 * A row of the showcase widget list: a sub-category header (ShowcaseRowItem) or a widget template
 * (WidgetWrapper).
 */
public interface ShowcaseWidgetItem {
}
