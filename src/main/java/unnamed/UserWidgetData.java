package unnamed;

/**
 * One stored row of the UserWidget table as it is on disk: the preview image by file name, the
 * config as JSON and the app widget ids as comma-separated text. Columns: id, name (title),
 * type (columnSpan), size (rowSpan), preview (imageName), url (description), config (configJson),
 * appWidgetIds (ids).
 */
public final class UserWidgetData {
    public final long id;
    public final String title;
    /** Widget type: 1 picture, 2 note, 3 countdown. */
    public final int columnSpan;
    /** Widget size: 1 small, 2 medium, 3 large. */
    public final int rowSpan;
    public final String imageName;
    public final String description;
    public final String configJson;
    public final String ids;

    public UserWidgetData(long id, String title, int columnSpan, int rowSpan, String imageName, String description, String configJson, String ids) {
        this.id = id;
        this.title = title;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.imageName = imageName;
        this.description = description;
        this.configJson = configJson;
        this.ids = ids;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserWidgetData)) {
            return false;
        }
        UserWidgetData data = (UserWidgetData) other;
        return id == data.id && columnSpan == data.columnSpan && rowSpan == data.rowSpan
                && java.util.Objects.equals(title, data.title)
                && java.util.Objects.equals(imageName, data.imageName)
                && java.util.Objects.equals(description, data.description)
                && java.util.Objects.equals(configJson, data.configJson)
                && java.util.Objects.equals(ids, data.ids);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, columnSpan, rowSpan, imageName, description, configJson, ids);
    }

    @Override
    public String toString() {
        return "UserWidgetData(id=" + id + ", title=" + title + ", type=" + columnSpan + ", size=" + rowSpan
                + ", imageName=" + imageName + ", description=" + description + ", configJson=" + configJson
                + ", ids=" + ids + ")";
    }
}
