/*
 * Handles a click on the account screen in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 asks for sign-out confirmation through a ConfirmDialog, whose callback is a
 * DispatchingLambda that captures the fragment and the screen binding. Every other mode builds a
 * delete-account bottom sheet by binding an inflated layout view by view, then shows it. Its first
 * text view dismisses the sheet, and its second goes to a DeleteAccountClickListener that gets a
 * fresh DeleteState.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.databinding.DialogDeleteAccountBinding;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

public final class AccountDialogClickListener implements View.OnClickListener
{
    public final AccountFragment fragment;
    public final FragmentAccountBinding binding;
    public final Context context;
    /**
     * Only 0 selects the sign-out confirmation; every other value, negatives included, opens the
     * delete-account sheet.
     */
    public final int mode;

    @Override
    public final void onClick(View view)
    {
        final int i = this.mode;
        Context context = this.context;
        switch (i)
        {
            case 0:
                {
                    int defaultFlag = AccountFragment.DEFAULT_FLAG;
                    ConfirmDialog confirmDialog = new ConfirmDialog(context);
                    FragmentAccountBinding binding = this.binding;
                    AccountFragment fragment = this.fragment;
                    // The dialog and the lambda are created anew on each click, so the confirmed
                    // action works on the fragment and binding captured at that moment.
                    ConfirmDialog.showConfirmation(confirmDialog, R.string.account_sign_out_confirmation, 0, new DispatchingLambda(9, fragment, binding), 30);
                }
                break;
            default:
            {
                AccountFragment fragment = this.fragment;
                FragmentAccountBinding account = this.binding;
                int defaultFlag = AccountFragment.DEFAULT_FLAG;

                // The view is inflated with no parent, so its root can be cast to ConstraintLayout
                // below and handed to the dialog as its whole content.
                final View inflate = LayoutInflater.from(context).inflate(2131427500, null, false);
                // i2 ends up holding the ID of the first lookup that failed, which the exception
                // below reports. If the first lookup fails, i2 keeps its initial ID. If the second
                // fails, i3 still holds the second ID and is copied into i2.
                int i2 = 2131231115;
                final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131231115);
                if (textView != null)
                {
                    int i3 = 2131231120;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, 2131231120);
                    if (textView2 != null)
                    {
                        i3 = 2131232382;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, 2131232382);
                        if (textView3 != null)
                        {
                            i3 = 2131232424;
                            final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, 2131232424);
                            if (textView4 != null)
                            {
                                final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                                final DialogDeleteAccountBinding dialogDeleteAccountBinding = new DialogDeleteAccountBinding(constraintLayout, textView, textView2, textView3, textView4);
                                // A new sheet is built per click with the transparent-background
                                // style, and setupBottomSheet runs before the content is set and
                                // the sheet shown.
                                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme);
                                AppUtils.setupBottomSheet(bottomSheetDialog);
                                bottomSheetDialog.setContentView((View)constraintLayout);
                                bottomSheetDialog.show();
                                textView.setOnClickListener((View.OnClickListener)new DismissClickListener((BottomSheetDialog)bottomSheetDialog, 3));
                                // A new DeleteState is made for each sheet opened, so each sheet's
                                // delete listener has its own state object.
                                final DeleteState flagHolder = new DeleteState();
                                // The delete listener gets the sheet's binding and dialog along
                                // with the fragment and the screen binding. The third and fourth
                                // text views get no listener here.
                                textView2.setOnClickListener((View.OnClickListener)new DeleteAccountClickListener(flagHolder, dialogDeleteAccountBinding, (BottomSheetDialog)bottomSheetDialog, fragment, account));
                                // Returning here means the exception path runs only when one of
                                // the four lookups returned null.
                                return;
                            }
                            i2 = i3;
                        }
                        else
                        {
                            i2 = i3;
                        }
                    }
                    else
                    {
                        i2 = i3;
                    }
                }
                final Resources resources = inflate.getResources();
                // Fails at once, naming the resource of the first required view that was not found
                // in the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i2)));
            }
        }
    }

    public AccountDialogClickListener(final int mode, final Context context, final AccountFragment fragment, final FragmentAccountBinding binding) {
        this.mode = mode;
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
    }
}
