/*
 * A zero-argument Kotlin callback, tied to an auth fragment, that opens a legal page in the app's
 * URL viewer. Mode 0 opens the user-protocol page, and any other mode opens the privacy-policy
 * page. invoke hands off to openLink and returns Unit, so the object can be used where a Kotlin ()
 * -> Unit is expected.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import com.dornenex.yanju.app.third.auth.AuthFragment;

import kotlin.jvm.functions.Function0;

public final class AuthLinkOpener extends Lambda implements Function0 {
    public final int mode;
    public final AuthFragment fragment;

    public final Context context;

    public AuthLinkOpener(AuthFragment fragment, Context context, int mode) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
        this.mode = mode;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Both branches call openLink the same way; the page is chosen inside openLink from the
        // same mode field.
        switch (mode) {
            case 0:
                openLink();
                return unitValue;
            default:
                openLink();
                return unitValue;
        }
    }

    public final void openLink() {
        int mode = this.mode;
        Context context = this.context;
        AuthFragment authFragment = fragment;
        switch (mode) {
            case 0:
                AppNavigator appNavigator = authFragment.navigator;
                if (appNavigator == null) {
                    appNavigator = null;
                }
                ProPaymentState proPaymentState = authFragment.preferences;
                if (proPaymentState == null) {
                    proPaymentState = null;
                }
                // Calling getClass() on the preferences and navigator throws NullPointerException
                // if the fragment has not set either field yet, so the intent is never built from
                // unset fields.
                proPaymentState.getClass();
                appNavigator.getClass();
                String userProtocolUrl = "https://legal.example/user-protocol.html";
                // urlIntent is static and is built from the given context; the fragment starts it,
                // so the page opens above the auth screen.
                authFragment.startActivity(AppNavigator.urlIntent(context, userProtocolUrl, true));
                return;
            default:
                AppNavigator appNavigator2 = authFragment.navigator;
                if (appNavigator2 == null) {
                    appNavigator2 = null;
                }
                ProPaymentState proPaymentState2 = authFragment.preferences;
                if (proPaymentState2 == null) {
                    proPaymentState2 = null;
                }
                proPaymentState2.getClass();
                appNavigator2.getClass();
                String privacyPolicyUrl = "https://legal.example/privacy-policy.html";
                authFragment.startActivity(AppNavigator.urlIntent(context, privacyPolicyUrl, true));
                return;
        }
    }
}
