/*
 * Gives typed access to the eight text views of the lo_view_profit_plan layout, whose root is a
 * ConstraintLayout. The two inflate overloads create the view and then hand it to bind. bind can
 * also be called on its own for a view that already exists. bind looks up each child by id in a
 * fixed sequence and builds the binding only if every lookup succeeds. The first missing id
 * produces a NullPointerException carrying that id's resource name.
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

/**
 * Plan income detail inflated from the profit detail's ViewStub.
 */
public final class LoViewProfitPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCommissionRatio;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvPlanNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProfitType;

  /**
   * Private and called only by bind once all eight views are found, so none of the fields can be
   * null.
   */
  private LoViewProfitPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCommissionRatio,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvFinishTime,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvPlanNumber,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProfitType) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCommissionRatio = tvCommissionRatio;
    this.tvCopy = tvCopy;
    this.tvFinishTime = tvFinishTime;
    this.tvIncome = tvIncome;
    this.tvPlanNumber = tvPlanNumber;
    this.tvPrice = tvPrice;
    this.tvProfitType = tvProfitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewProfitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewProfitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, while parent
    // still shapes its layout params. Attaching is done explicitly with addView afterwards.
    View root = inflater.inflate(R.layout.lo_view_profit_plan, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewProfitPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // The block either returns a finished binding or is left by a break; only the break path
    // reaches the throw after it.
    missingId: {
      // Lookups follow this order, so if tvCommissionRatio and tvPrice are both missing, the error
      // reports tvCommissionRatio.
      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCommissionRatio;
      AppCompatTextView tvCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvPlanNumber;
      AppCompatTextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitType;
      AppCompatTextView tvProfitType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails with
      // ClassCastException even with all children present.
      return new LoViewProfitPlanBinding((ConstraintLayout) rootView, tvBalance, tvCommissionRatio,
          tvCopy, tvFinishTime, tvIncome, tvPlanNumber, tvPrice, tvProfitType);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
