/*
 * Exit variant of the terms dialog with its own layout and binding type, built on
 * HiltFullscreenDialogFragment and dimmed by 0.57. createBinding inflates the layout and requires
 * four children. bindContent sets a spannable from AppHelpers.buildTermsSpannable with two
 * PpTosExitLinkAction handlers, then attaches two PpTosExitDialogClickListener instances to the
 * buttons. The link actions capture the content TextView rather than a Context.
 */
package com.dornenex.yanju.app.home;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.home.databinding.DialogPpTosExitBinding;

import unnamed.AppHelpers;
import unnamed.HiltFullscreenDialogFragment;
import unnamed.PpTosExitDialogClickListener;
import unnamed.PpTosExitLinkAction;
import unnamed.ProPaymentState;
import unnamed.AppNavigator;

public final class PpTosExitDialog extends HiltFullscreenDialogFragment {
   public static final int DEFAULT_STYLE = 0;
   /** Read by PpTosExitDialogClickListener; carries no value (Compose stability marker). */
   public static final int $stable = 0;
   public final float dimAmount;
   public AppNavigator tosSettings;
   public ProPaymentState analyticsTracker;

   public PpTosExitDialog() {
      this.dimAmount = 0.57F;
   }

   @Override
   public final float getDimAmount() {
      return this.dimAmount;
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater) {
      View view = inflater.inflate(2131427506, null, false);
      // Records the child under lookup, so the exception names the first required view that is
      // absent.
      int id = 2131231109;
      TextView negativeButton = (TextView)ViewBindings.findChildViewById(view, 2131231109);
      if (negativeButton != null) {
         id = 2131231123;
         TextView positiveButton = (TextView)ViewBindings.findChildViewById(view, 2131231123);
         if (positiveButton != null) {
            id = 2131232411;
            TextView contentTextView = (TextView)ViewBindings.findChildViewById(view, 2131232411);
            if (contentTextView != null) {
               id = 2131232424;
               // This child is required but not stored in the binding.
               if ((TextView)ViewBindings.findChildViewById(view, 2131232424) != null) {
                  return new DialogPpTosExitBinding((FrameLayout)view, negativeButton, positiveButton, contentTextView);
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void bindContent(ViewBinding viewBinding) {
      DialogPpTosExitBinding binding = (DialogPpTosExitBinding)viewBinding;
      TextView contentView = binding.contentTextView;
      // Link actions 0 and 1 get this dialog and the content view. The spannable buffer keeps
      // their spans on the text.
      contentView.setText(AppHelpers.buildTermsSpannable(contentView.getContext(), new PpTosExitLinkAction(this, contentView, 0), new PpTosExitLinkAction(this, contentView, 1)), TextView.BufferType.SPANNABLE);
      // Without this movement method, taps on the link spans are not delivered.
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
      // Instance 0 handles the negative button and instance 1 the positive one, each bound to this
      // dialog.
      PpTosExitDialogClickListener listener = new PpTosExitDialogClickListener(this, 0);
      binding.negativeButton.setOnClickListener(listener);
      listener = new PpTosExitDialogClickListener(this, 1);
      binding.positiveButton.setOnClickListener(listener);
   }
}
