package unnamed;

/**
 * The app-wide settings and log service (FileLogger) as screens receive it.
 */
public interface AppSettingsProvider {
}
