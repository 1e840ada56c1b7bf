/*
 * Opens one of two web documents from a PpTosDialog when invoked. Index 0 opens the user agreement
 * page and any other index opens the privacy policy page. invoke always routes to openLink and
 * returns Unit, and openLink builds the intent with AppNavigator.urlIntent and starts it from the
 * dialog.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import com.dornenex.yanju.app.home.PpTosDialog;

import kotlin.jvm.functions.Function0;

public final class PpTosLinkAction extends Lambda implements Function0{
    public final int index;
    public final PpTosDialog dialog;
    public final Context context;

    public PpTosLinkAction(PpTosDialog dialog,Context context,int p){
       super(0);
       this.index = p;
       this.dialog = dialog;
       this.context = context;
    }

    public final void openLink(){
        int index = this.index;
        Context context = this.context;
        PpTosDialog dialog = this.dialog;
        switch(index){
            case 0: {
                AppNavigator navigator = dialog.tosSettings;
                ProPaymentState tracker = dialog.analyticsTracker;
                // These getClass calls have no effect other than throwing NullPointerException
                // when analyticsTracker or tosSettings is null, before any activity starts.
                tracker.getClass();
                navigator.getClass();
                // The third urlIntent argument is true on both branches; only the document
                // differs.
                dialog.startActivity(AppNavigator.urlIntent(context,"https://docs.example/user-protocol.html",true));
                return;
            }
            default: {
                AppNavigator navigator = dialog.tosSettings;
                ProPaymentState tracker = dialog.analyticsTracker;
                tracker.getClass();
                navigator.getClass();
                dialog.startActivity(AppNavigator.urlIntent(context,"https://docs.example/privacy-policy.html",true));
                return;
            }
        }
    }

    @Override
    public final Object invoke(){
        Unit unit = Unit.INSTANCE;
        switch(this.index){
            case 0:
                this.openLink();
                return unit;
            default:
                this.openLink();
                return unit;
        }
    }
}
