/*
 * Click handler that starts a login through AuthRouter: variant 0 logs in with QQ and any other
 * variant with WEIXIN. Both paths first require binding.textView to be selected. Otherwise they
 * show the auth_agreement_required toast and stop, so no login begins until that view is in its
 * selected state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.third.auth.AuthFragment;
import com.dornenex.yanju.app.third.databinding.FragmentAuthBinding;

public final class AuthClickListener implements View.OnClickListener {
  /**
   * Picks the platform: 0 for QQ, every other value for WEIXIN.
   */
  public final int variant;
  public final FragmentAuthBinding binding;
  public final Context context;
  public final AuthFragment fragment;

  @Override
  public final void onClick(View view) {
    AuthFragment authFragment = this.fragment;
    switch (this.variant) {
      case 0:
        FragmentAuthBinding fragmentAuthBinding = this.binding;
        Context context = this.context;
        int i = AuthFragment.DEFAULT_VALUE;
        if (!fragmentAuthBinding.textView.isSelected()) {
          ObjectUtils.showToast(R.string.auth_agreement_required, context);
          return;
        }
        // getActivity() returns null once the fragment is detached, and in that case the click
        // does nothing.
        FragmentActivity activity = authFragment.getActivity();
        if (activity != null) {
          AuthRouter.login(activity, SHARE_MEDIA.QQ);
        }
        return;
      default:
        FragmentAuthBinding fragmentAuthBinding2 = this.binding;
        Context context2 = this.context;
        int i2 = AuthFragment.DEFAULT_VALUE;
        if (!fragmentAuthBinding2.textView.isSelected()) {
          ObjectUtils.showToast(R.string.auth_agreement_required, context2);
          return;
        }
        // Same gate and null check as case 0; only the platform differs.
        FragmentActivity activity2 = authFragment.getActivity();
        if (activity2 != null) {
          AuthRouter.login(activity2, SHARE_MEDIA.WEIXIN);
        }
        return;
    }
  }

  public AuthClickListener(
      FragmentAuthBinding fragmentAuthBinding,
      Context context,
      AuthFragment authFragment,
      int variant) {
    this.variant = variant;
    this.binding = fragmentAuthBinding;
    this.context = context;
    this.fragment = authFragment;
  }
}
