/*
 * Non-cancelable terms dialog on the Hilt base that injects tosSettings and analyticsTracker
 * during attach. createBinding inflates the layout and requires four children. bindContent then
 * fills the content text with a spannable from AppHelpers.buildTermsSpannable. Its two link
 * actions and both button listeners capture this dialog, so they can act on it when tapped.
 */
package com.dornenex.yanju.app.home;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.home.databinding.DialogPpTosBinding;

import unnamed.AppHelpers;
import unnamed.DialogClickListener;
import unnamed.PpTosLinkAction;
import unnamed.ProPaymentState;
import unnamed.AppNavigator;

public final class PpTosDialog extends Hilt_PpTosDialog<DialogPpTosBinding> {
   public static final int DEFAULT_STYLE = 0;
   /** Read by DialogClickListener; carries no value. */
   public static final int companionMarker = 0;
   public final float dimAmount;
   /**
    * Filled by Hilt_PpTosDialog.inject during attach and null before then; the same holds for
    * analyticsTracker.
    */
   public AppNavigator tosSettings;
   public ProPaymentState analyticsTracker;

   public PpTosDialog() {
      // Only assignment of the dim amount, returned unchanged by getDimAmount.
      this.dimAmount = 0.57F;
   }

   @Override
   public final float getDimAmount() {
      return this.dimAmount;
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater) {
      View view = inflater.inflate(2131427505, null, false);
      // Tracks which child is being looked up, so the exception below reports the first one
      // missing.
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
               // This fourth child must exist but is not kept in the binding.
               if ((TextView)ViewBindings.findChildViewById(view, 2131232424) != null) {
                  return new DialogPpTosBinding((FrameLayout)view, negativeButton, positiveButton, contentTextView);
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set in onCreate, before the dialog is shown, so the back key and outside touches do not
      // dismiss it.
      this.setCancelable(false);
   }

   @Override
   public final void bindContent(ViewBinding viewBinding) {
      DialogPpTosBinding binding = (DialogPpTosBinding)viewBinding;
      Context context = binding.root.getContext();
      TextView contentView = binding.contentTextView;
      // Actions 0 and 1 are the two link handlers, each holding this dialog and context.
      // BufferType.SPANNABLE keeps the spans attached to the text.
      contentView.setText(AppHelpers.buildTermsSpannable(context, new PpTosLinkAction(this, context, 0), new PpTosLinkAction(this, context, 1)), TextView.BufferType.SPANNABLE);
      // Needed for taps on link spans in the text to be handled.
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
      // Listener 0 goes on the negative button and listener 1 on the positive one; both hold this
      // dialog.
      DialogClickListener listener = new DialogClickListener(this, 0);
      binding.negativeButton.setOnClickListener(listener);
      listener = new DialogClickListener(this, 1);
      binding.positiveButton.setOnClickListener(listener);
   }
}
