package unnamed;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Outcome of a share through the QQ SDK: kind 0 a share to a QQ chat, kind 1 to Qzone. The share
 * sheet has closed by then, so the outcome is only logged.
 */
public final class QqShareListener implements IUiListener {
    public final int kind;

    public QqShareListener(int kind) {
        this.kind = kind;
    }

    private String target() {
        return kind == 0 ? "qq" : "qzone";
    }

    @Override
    public void onComplete(Object response) {
        Analytics.logEvent("share", target());
    }

    @Override
    public void onError(UiError error) {
        Log.w("ImageSharer", "share to " + target() + " failed: " + error);
    }

    @Override
    public void onCancel() {
    }
}
