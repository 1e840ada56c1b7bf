/*
 * Reports a WebView's loading to WebViewActivity: the progress bar in the activity's binding is
 * hidden once progress reaches 100, and each received page title is passed to
 * WebViewActivity.updateTitle.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dornenex.yanju.databinding.ActivityWebViewBinding;
import com.dornenex.yanju.ui.WebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // Progress values below 100 leave the bar as it is.
        if (i == 100) {
            ActivityWebViewBinding activityWebViewBinding = this.activity.binding;
            activityWebViewBinding.progressBar.hide();
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        WebViewActivity.updateTitle(this.activity, str);
    }
}
