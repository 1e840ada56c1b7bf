package unnamed;

import android.widget.TextView;

import com.dornenex.yanju.app.home.PpTosExitDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for the exit dialog's two links, as PpTosLinkAction for the first dialog: index 0
 * opens the user agreement, any other index the privacy policy, in the in-app web page.
 */
public final class PpTosExitLinkAction extends Lambda implements Function0 {
    public final PpTosExitDialog dialog;
    /** The text holding the links; its context starts the page. */
    public final TextView textView;
    public final int index;

    public PpTosExitLinkAction(PpTosExitDialog dialog, TextView textView, int index) {
        super(0);
        this.dialog = dialog;
        this.textView = textView;
        this.index = index;
    }

    @Override
    public Object invoke() {
        String url = index == 0
                ? "https://docs.example/user-protocol.html"
                : "https://docs.example/privacy-policy.html";
        dialog.startActivity(AppNavigator.urlIntent(textView.getContext(), url, true));
        return Unit.INSTANCE;
    }
}
