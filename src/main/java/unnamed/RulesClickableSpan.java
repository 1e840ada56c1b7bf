package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dornenex.yanju.app.home.upload.HomeUploadFragment;

/**
 * The "upload rules" link in the upload form's rules line: opens the upload description page
 * (HomeUploadClickListener kind 1).
 */
public final class RulesClickableSpan extends ClickableSpan {
    public final HomeUploadFragment fragment;
    public final Context context;

    public RulesClickableSpan(HomeUploadFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        new HomeUploadClickListener(fragment, context, 1).onClick(widget);
    }
}
