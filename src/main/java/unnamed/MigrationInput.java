package unnamed;

/**
 * Input of LegacyPrefsMigrator: the app widget ids a provider was asked to update and the size
 * code of that provider, matched against a pending pin request.
 */
public final class MigrationInput {
    public final int[] appWidgetIds;
    public final int requestCode;

    public MigrationInput(int[] appWidgetIds, int requestCode) {
        this.appWidgetIds = appWidgetIds;
        this.requestCode = requestCode;
    }

    public int[] getAppWidgetIds() {
        return appWidgetIds;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
