/*
 * Holds the views of the sign-in screen's layout as final fields, each set once by the
 * constructor, and gives the ConstraintLayout to ViewBinding callers as the root. AuthScreenClicks
 * reads termsText.isSelected() straight from this object, so consent is whatever state that view
 * holds when a sign-in button is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.base.ui.StatusBarView;

/**
 * Binding for AuthActivity's layout: close icon, QQ and WeChat sign-in buttons, and the
 * terms/privacy text whose selected state is the user's consent.
 */
public final class AuthBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final Button signInButton;
    public final Button altSignInButton;
    public final Space space;
    public final TextView termsText;
    public final StatusBarView statusBar;

    public AuthBinding(ConstraintLayout root, ImageView iconImage, Button signInButton, Button altSignInButton,
                       Space space, TextView termsText, StatusBarView statusBar) {
        this.root = root;
        this.iconImage = iconImage;
        this.signInButton = signInButton;
        this.altSignInButton = altSignInButton;
        this.space = space;
        this.termsText = termsText;
        this.statusBar = statusBar;
    }

    /**
     * The root is the same ConstraintLayout given to the constructor, so it is the view that gets
     * attached to the window.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
