/*
 * Picks the main dispatcher once, when the class initializes. The loaded dispatcher is used only
 * if the kotlinx.coroutines.main.delay property parses as true and that dispatcher is a
 * MainDispatcher; otherwise MissingMainDispatcher.INSTANCE is used.
 */
package unnamed;

public abstract class MainDispatchers {

    public static final MainDispatcher mainDispatcher;

    static {
        int debug = DebugConfig.level;
        String property = null;
        try {
            // A SecurityException here is treated like an unset property, so the missing
            // dispatcher is chosen.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignore) {
        }
        boolean trim = false;
        if (property != null) {
            trim = Boolean.parseBoolean(property);
        }
        MainDispatcher dispatcher;
        if (trim) {
            // Use the main dispatcher only when it can act as a MainDispatcher itself.
            CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            LimitedDispatcher delegate = MainDispatcherLoader.dispatcher;
            Delay delay = ((Delay) delegate).immediate;
            if (delegate instanceof MainDispatcher) {
                dispatcher = (MainDispatcher) delegate;
            } else {
                dispatcher = MissingMainDispatcher.INSTANCE;
            }
        } else {
            dispatcher = MissingMainDispatcher.INSTANCE;
        }
        mainDispatcher = dispatcher;
    }
}
