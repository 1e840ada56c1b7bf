package unnamed;

/**
 * The application, as screens ask it to start analytics once privacy consent is given.
 */
public interface AnalyticsInitializer {
    void initAnalytics();
}
