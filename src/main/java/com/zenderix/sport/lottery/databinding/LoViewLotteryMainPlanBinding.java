/*
 * Holds direct references to the six required children of the lo_view_lottery_main_plan layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.zenderix.sport.lottery.R;

public final class LoViewLotteryMainPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final AppCompatTextView tvFreePlan;

  @NonNull
  public final AppCompatTextView tvHitPlan;

  @NonNull
  public final AppCompatTextView tvHotSale;

  @NonNull
  public final AppCompatTextView tvMorePlan;

  @NonNull
  public final ViewPager viewPager;

  private LoViewLotteryMainPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannel, @NonNull AppCompatTextView tvFreePlan,
      @NonNull AppCompatTextView tvHitPlan, @NonNull AppCompatTextView tvHotSale,
      @NonNull AppCompatTextView tvMorePlan, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.tvFreePlan = tvFreePlan;
    this.tvHitPlan = tvHitPlan;
    this.tvHotSale = tvHotSale;
    this.tvMorePlan = tvMorePlan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewLotteryMainPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLotteryMainPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind runs on the bare root; attaching happens next and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lo_view_lottery_main_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, since it is cast only after all six child lookups
   * succeed.
   */
  @NonNull
  public static LoViewLotteryMainPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that failed; clChannel
    // is checked first, then the four text views, then viewPager.
    missingId: {
      id = R.id.clChannel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.tvFreePlan;
      AppCompatTextView tvFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePlan == null) {
        break missingId;
      }

      id = R.id.tvHitPlan;
      AppCompatTextView tvHitPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHitPlan == null) {
        break missingId;
      }

      id = R.id.tvHotSale;
      AppCompatTextView tvHotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSale == null) {
        break missingId;
      }

      id = R.id.tvMorePlan;
      AppCompatTextView tvMorePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePlan == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LoViewLotteryMainPlanBinding((ConstraintLayout) rootView, clChannel, tvFreePlan,
          tvHitPlan, tvHotSale, tvMorePlan, viewPager);
    }
    // Produces a message such as one ending in id/tvHotSale when that child is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
