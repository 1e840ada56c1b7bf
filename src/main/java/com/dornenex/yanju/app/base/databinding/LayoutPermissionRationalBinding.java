/*
 * View binding for a card layout: bind verifies the cancel text view exists under the root, then
 * wraps the root card, which getRoot returns.
 */
package com.dornenex.yanju.app.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.R;

public final class LayoutPermissionRationalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView cardView;

  public LayoutPermissionRationalBinding(@NonNull MaterialCardView cardView) {
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardView;
  }

  @NonNull
  public static LayoutPermissionRationalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return, so reaching the code below means the lookup failed and id
    // names the missing view.
    missingId: {
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutPermissionRationalBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
