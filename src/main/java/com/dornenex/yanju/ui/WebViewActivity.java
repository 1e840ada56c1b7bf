package com.dornenex.yanju.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.dornenex.yanju.app.base.ui.BaseActivity;
import com.dornenex.yanju.databinding.ActivityWebViewBinding;

import unnamed.ClickDispatcher;
import unnamed.WebViewChromeClient;

/**
 * Shows a web page inside the app (agreement, privacy policy, server menu pages): the page comes
 * from the "url" extra (AppNavigator.urlIntent); its title is shown in the header, back goes back
 * in the page history before leaving.
 */
public final class WebViewActivity extends BaseActivity {

    public ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        binding.buttonBack.setOnClickListener(new ClickDispatcher(26, this));
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this web view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebViewChromeClient(this));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    /** The page's title, once the web view has received it. */
    public static void updateTitle(WebViewActivity activity, String title) {
        activity.binding.textTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
