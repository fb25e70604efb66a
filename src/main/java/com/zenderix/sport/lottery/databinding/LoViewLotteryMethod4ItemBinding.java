/*
 * Binds the lo_view_lottery_method_4_item layout, a ConstraintLayout root with four nested method
 * item bindings and one result image. bind runs the lookups in the order firstItem, icLetBall,
 * ivLotteryResult, secondItem, thirdItem. Each item is bound through
 * LoViewLotteryMethodItemBinding.bind as soon as it is found. The first id that cannot be
 * resolved, at either level, ends the search with a NullPointerException.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoViewLotteryMethod4ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings give direct access to each item's image and text views, for example
   * thirdItem.tvValue.
   */
  @NonNull
  public final LoViewLotteryMethodItemBinding firstItem;

  @NonNull
  public final LoViewLotteryMethodItemBinding icLetBall;

  @NonNull
  public final AppCompatImageView ivLotteryResult;

  @NonNull
  public final LoViewLotteryMethodItemBinding secondItem;

  @NonNull
  public final LoViewLotteryMethodItemBinding thirdItem;

  private LoViewLotteryMethod4ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoViewLotteryMethodItemBinding firstItem,
      @NonNull LoViewLotteryMethodItemBinding icLetBall,
      @NonNull AppCompatImageView ivLotteryResult,
      @NonNull LoViewLotteryMethodItemBinding secondItem,
      @NonNull LoViewLotteryMethodItemBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.icLetBall = icLetBall;
    this.ivLotteryResult = ivLotteryResult;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewLotteryMethod4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLotteryMethod4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.lo_view_lottery_method_4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewLotteryMethod4ItemBinding bind(@NonNull View rootView) {
    int id;
    // If firstItem and thirdItem are both absent, the break at firstItem leaves id on it, so only
    // firstItem is reported.
    missingId: {
      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      LoViewLotteryMethodItemBinding binding_firstItem = LoViewLotteryMethodItemBinding.bind(firstItem);

      id = R.id.icLetBall;
      View icLetBall = ViewBindings.findChildViewById(rootView, id);
      if (icLetBall == null) {
        break missingId;
      }
      LoViewLotteryMethodItemBinding binding_icLetBall = LoViewLotteryMethodItemBinding.bind(icLetBall);

      id = R.id.ivLotteryResult;
      AppCompatImageView ivLotteryResult = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryResult == null) {
        break missingId;
      }

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      LoViewLotteryMethodItemBinding binding_secondItem = LoViewLotteryMethodItemBinding.bind(secondItem);

      id = R.id.thirdItem;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      // thirdItem is the only lookup this layout adds over the three item version; its nested bind
      // may still throw for a missing inner child after all earlier lookups passed.
      LoViewLotteryMethodItemBinding binding_thirdItem = LoViewLotteryMethodItemBinding.bind(thirdItem);

      // The root cast happens last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after every child was found.
      return new LoViewLotteryMethod4ItemBinding((ConstraintLayout) rootView, binding_firstItem,
          binding_icLetBall, ivLotteryResult, binding_secondItem, binding_thirdItem);
    }
    // The message carries the resource name of the failed id, for example one ending in
    // id/secondItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
