package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that shows a web page (the app's web screen when inApp, else the browser).
 */
public class WebLinkIntents {
    public WebLinkIntents() {
    }

    public Intent createIntent(Context context, String url, boolean inApp) {
        return AppNavigator.urlIntent(context, url, inApp);
    }
}
