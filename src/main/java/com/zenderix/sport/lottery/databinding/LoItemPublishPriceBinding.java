/*
 * Binds the lo_item_publish_price layout, whose ConstraintLayout root holds two required text
 * views, tvPrice and tvWdIndicator. inflate delegates to bind, which checks tvPrice and then
 * tvWdIndicator, and throws on the first one that is absent.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemPublishPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvWdIndicator;

  private LoItemPublishPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvWdIndicator) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvWdIndicator = tvWdIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemPublishPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemPublishPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so bind always receives the layout root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lo_item_publish_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemPublishPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWdIndicator;
      AppCompatTextView tvWdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvWdIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LoItemPublishPriceBinding((ConstraintLayout) rootView, tvPrice, tvWdIndicator);
    }
    // id still holds whichever of the two lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
