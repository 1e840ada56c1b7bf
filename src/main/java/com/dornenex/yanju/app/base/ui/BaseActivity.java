/*
 * Sets up an edge-to-edge layout whenever a content View is set. The status bars get the light
 * appearance, the decor stops fitting system windows, and inset handling for that view goes to an
 * InsetsListener built around it. Only this View overload of setContentView is overridden here.
 */
package com.dornenex.yanju.app.base.ui;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import unnamed.InsetsListener;

public abstract class BaseActivity extends AppCompatActivity {
    public static final /* synthetic */ int $r8$clinit = 0;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // A null view skips all window setup after the superclass call.
        if (view == null) {
            return;
        }
        Window window = getWindow();
        WindowInsetsControllerCompat insetsController = window != null ? WindowCompat.getInsetsController(window, view) : null;
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(true);
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view));
    }
}
