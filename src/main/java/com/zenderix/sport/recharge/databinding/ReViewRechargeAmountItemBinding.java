/*
 * Binds re_view_recharge_amount_item to typed fields for its three text views. inflate builds the
 * tree detached, adds it to a parent only on request, and hands the root to bind. bind resolves
 * the three children by id in a fixed order inside a labeled block. If all three are found, it
 * returns the holder over the ConstraintLayout root. Otherwise the first missing view ends the
 * block and is reported by resource name in a NullPointerException.
 */
package com.zenderix.sport.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.recharge.R;

/**
 * One preset recharge amount: coins, bonus coins and price.
 */
public final class ReViewRechargeAmountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvRechargePrice;

  private ReViewRechargeAmountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvGiftNum,
      @NonNull AppCompatTextView tvRechargePrice) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvGiftNum = tvGiftNum;
    this.tvRechargePrice = tvRechargePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReViewRechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReViewRechargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies parent-derived layout params to the root, while the
    // returned view stays the item itself.
    View root = inflater.inflate(R.layout.re_view_recharge_amount_item, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReViewRechargeAmountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRechargePrice;
      AppCompatTextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the cast requires a ConstraintLayout
      // root and otherwise throws ClassCastException.
      return new ReViewRechargeAmountItemBinding((ConstraintLayout) rootView, tvAmount, tvGiftNum,
          tvRechargePrice);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with tvAmount and tvGiftNum but no tvRechargePrice breaks out with id set
    // to R.id.tvRechargePrice, so that name is the one in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
