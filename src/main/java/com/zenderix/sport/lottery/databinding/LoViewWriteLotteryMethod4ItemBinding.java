/*
 * Binds the lo_view_write_lottery_method_4_item layout, whose root is a WriteLotteryPlanItemView,
 * to four nested bindings. bind finds each of four child views by id, wraps each with
 * LoViewLotteryMethodItemBinding.bind, and passes the results to the constructor. The first child
 * not found stops the sequence, and bind throws a NullPointerException naming its id. All four
 * children go through the same binding class, so they are read through one shared set of fields.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.WriteLotteryPlanItemView;

public final class LoViewWriteLotteryMethod4ItemBinding implements ViewBinding {
  @NonNull
  private final WriteLotteryPlanItemView rootView;

  /**
   * This field holds a binding rather than a view. The child's own views are reached through it,
   * and the child's root through its getRoot.
   */
  @NonNull
  public final LoViewLotteryMethodItemBinding firstItem;

  @NonNull
  public final LoViewLotteryMethodItemBinding icLetBall;

  @NonNull
  public final LoViewLotteryMethodItemBinding secondItem;

  @NonNull
  public final LoViewLotteryMethodItemBinding thirdItem;

  private LoViewWriteLotteryMethod4ItemBinding(@NonNull WriteLotteryPlanItemView rootView,
      @NonNull LoViewLotteryMethodItemBinding firstItem,
      @NonNull LoViewLotteryMethodItemBinding icLetBall,
      @NonNull LoViewLotteryMethodItemBinding secondItem,
      @NonNull LoViewLotteryMethodItemBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.icLetBall = icLetBall;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public WriteLotteryPlanItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewWriteLotteryMethod4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. The view is added before bind, so a
   * failed bind leaves it attached.
   */
  @NonNull
  public static LoViewWriteLotteryMethod4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_write_lottery_method_4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewWriteLotteryMethod4ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each child is wrapped right after its own check and before the next id is set. At the throw,
    // id therefore still names the lookup that failed, not a later one.
    missingId: {
      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LoViewLotteryMethodItemBinding.bind never
      // receives null from this method.
      LoViewLotteryMethodItemBinding binding_firstItem = LoViewLotteryMethodItemBinding.bind(firstItem);

      id = R.id.icLetBall;
      View icLetBall = ViewBindings.findChildViewById(rootView, id);
      if (icLetBall == null) {
        break missingId;
      }
      LoViewLotteryMethodItemBinding binding_icLetBall = LoViewLotteryMethodItemBinding.bind(icLetBall);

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
      LoViewLotteryMethodItemBinding binding_thirdItem = LoViewLotteryMethodItemBinding.bind(thirdItem);

      // The cast requires the inflated root to be a WriteLotteryPlanItemView. Any other root
      // throws ClassCastException even when all four children exist.
      return new LoViewWriteLotteryMethod4ItemBinding((WriteLotteryPlanItemView) rootView,
          binding_firstItem, binding_icLetBall, binding_secondItem, binding_thirdItem);
    }
    // For example, if icLetBall is absent, firstItem has already been found and wrapped, and the
    // message names icLetBall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
