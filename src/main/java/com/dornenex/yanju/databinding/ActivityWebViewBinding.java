/*
 * Finds the back button, loading bar, title and WebView of the in-app browser screen and stores
 * them for the activity. inflate without a parent delegates to the three-argument form, which
 * inflates activity_web_view, adds it to parent only when asked and passes the root to bind; bind
 * checks the four ids in turn and returns a binding only when all are present.
 */
package com.dornenex.yanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding for activity_web_view: back button, page title, loading bar and the web view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final WebView webView;

    public ActivityWebViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView buttonBack,
                                  @NonNull LinearProgressIndicator progressBar, @NonNull TextView textTitle,
                                  @NonNull WebView webView) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // WebViewActivity.onCreate uses this overload and then passes root to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is false here so inflate returns the layout's own root rather than
        // parent, which bind needs.
        View view = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Checks run button_back, progress_bar, text_title, web_view; if progress_bar is absent
        // the chain stops there and the message names progress_bar even when later ids are missing
        // too.
        int id = R.id.button_back;
        ImageView buttonBack = ViewBindings.findChildViewById(view, id);
        if (buttonBack != null) {
            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.text_title;
                TextView textTitle = ViewBindings.findChildViewById(view, id);
                if (textTitle != null) {
                    id = R.id.web_view;
                    WebView webView = ViewBindings.findChildViewById(view, id);
                    if (webView != null) {
                        // The root must be a ConstraintLayout or the cast throws.
                        return new ActivityWebViewBinding((ConstraintLayout) view, buttonBack, progressBar, textTitle, webView);
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
