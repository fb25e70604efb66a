/*
 * Binds the lo_view_lottery_method_3_item layout: a ConstraintLayout holding three copies of the
 * method item view plus a result image. Each item child is found by its id here and then passed to
 * LoViewLotteryMethodItemBinding.bind, so this binding nests three item bindings. A failure at
 * either level surfaces as a NullPointerException naming the id that could not be found.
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

public final class LoViewLotteryMethod3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each item field is a full nested binding, so its inner views are reached as, for example,
   * firstItem.tvName.
   */
  @NonNull
  public final LoViewLotteryMethodItemBinding firstItem;

  @NonNull
  public final LoViewLotteryMethodItemBinding icLetBall;

  @NonNull
  public final AppCompatImageView ivLotteryResult;

  @NonNull
  public final LoViewLotteryMethodItemBinding secondItem;

  private LoViewLotteryMethod3ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoViewLotteryMethodItemBinding firstItem,
      @NonNull LoViewLotteryMethodItemBinding icLetBall,
      @NonNull AppCompatImageView ivLotteryResult,
      @NonNull LoViewLotteryMethodItemBinding secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.icLetBall = icLetBall;
    this.ivLotteryResult = ivLotteryResult;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewLotteryMethod3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLotteryMethod3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true the parent must be non-null for the
    // addView call that follows.
    View root = inflater.inflate(R.layout.lo_view_lottery_method_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewLotteryMethod3ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstItem;
      // Typed only as View because its concrete type is checked later by the nested bind.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested bind looks up the item's own children and casts its root to
      // LotteryPlayingItemView; if one of those inner children is missing, the exception thrown
      // there names that inner id, not firstItem.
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

      // Reached only after all three nested binds and the image lookup succeed; the root cast to
      // ConstraintLayout comes last.
      return new LoViewLotteryMethod3ItemBinding((ConstraintLayout) rootView, binding_firstItem,
          binding_icLetBall, ivLotteryResult, binding_secondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
