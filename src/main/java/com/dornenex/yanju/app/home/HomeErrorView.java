/*
 * Fixed-style text view for the home screen's load failure: horizontally centred #999999 text from
 * R.string.home_load_failed, with a top drawable set 20dp above it.
 */
package com.dornenex.yanju.app.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textview.MaterialTextView;
import com.dornenex.yanju.R;

import unnamed.Analytics;

public final class HomeErrorView extends MaterialTextView {
   public HomeErrorView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.setGravity(1);
      this.setCompoundDrawablePadding((int)Analytics.dpToPx(20, context));
      this.setText(R.string.home_load_failed);
      this.setTextColor(Color.parseColor("#999999"));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 11 scales with the user's font size.
      this.setTextSize(2, 11.0F);
      TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, 0, 2131165580, 0, 0);
   }
}
