/*
 * Gives typed access to the six text views of the lo_view_profit_fee layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which is also the entry point for a view
 * that is already inflated. bind finds each child by id in a fixed order and constructs the
 * binding only when all six are present. Otherwise it throws a NullPointerException that names the
 * first absent id.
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
 * Deposit or service-fee detail inflated from the profit detail's ViewStub.
 */
public final class LoViewProfitFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvPlanNumber;

  @NonNull
  public final AppCompatTextView tvProfitType;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Reached only from bind, after all six lookups have succeeded, so every field holds a real
   * view.
   */
  private LoViewProfitFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvPlanNumber,
      @NonNull AppCompatTextView tvProfitType, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCopy = tvCopy;
    this.tvFee = tvFee;
    this.tvPlanNumber = tvPlanNumber;
    this.tvProfitType = tvProfitType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewProfitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewProfitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns this layout's root even when a parent
    // is given. The root then gets the parent's layout params, and addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.lo_view_profit_fee, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewProfitFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // Success returns from inside this block; falling out of it means a lookup failed.
    missingId: {
      // Order decides the report: with tvBalance and tvTime both absent, the exception names
      // tvBalance.
      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPlanNumber;
      AppCompatTextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tvProfitType;
      AppCompatTextView tvProfitType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LoViewProfitFeeBinding((ConstraintLayout) rootView, tvBalance, tvCopy, tvFee,
          tvPlanNumber, tvProfitType, tvTime);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the id's full package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
