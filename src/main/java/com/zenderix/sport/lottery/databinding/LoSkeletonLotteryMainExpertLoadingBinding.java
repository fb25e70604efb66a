/*
 * Wraps a layout whose root is a ShimmerFrameLayout and exposes no child views, so bind only
 * checks and casts the root. The inflate overloads inflate lo_skeleton_lottery_main_expert_loading
 * and pass its root to bind.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenderix.sport.lottery.R;

public final class LoSkeletonLotteryMainExpertLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoSkeletonLotteryMainExpertLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_skeleton_lottery_main_expert_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertLoadingBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; it throws with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new LoSkeletonLotteryMainExpertLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
