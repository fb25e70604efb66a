/*
 * Binds the three text views of the lo_dialog_buy_plan layout, whose root is a LinearLayout. The
 * inflate overloads create the layout and hand it to bind, which fetches tvBuy, tvBuyTitle and
 * tvCancel in that order and only then builds the instance; the first missing one stops the search
 * and is named in the thrown exception.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoDialogBuyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvBuyTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  private LoDialogBuyPlanBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvBuyTitle, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag rather than the inflater, so parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.lo_dialog_buy_plan, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoDialogBuyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      AppCompatTextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LoDialogBuyPlanBinding((LinearLayout) rootView, tvBuy, tvBuyTitle, tvCancel);
    }
    // For example, a layout lacking tvBuyTitle leaves id at R.id.tvBuyTitle, so the message names
    // that entry and tvCancel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
