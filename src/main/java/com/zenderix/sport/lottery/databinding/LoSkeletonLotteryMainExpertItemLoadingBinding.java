/*
 * Binds the lo_skeleton_lottery_main_expert_item_loading layout, exposing its root
 * ConstraintLayout, three AppCompatImageView children iv1 to iv3 and a plain View named
 * spaceBottomDecoration. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds each child by ID and returns a binding only if all four exist; otherwise it throws.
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

public final class LoSkeletonLotteryMainExpertItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  /**
   * This field is typed as View, so any view class carrying this ID passes the lookup in bind;
   * only the image views are held to a narrower type.
   */
  @NonNull
  public final View spaceBottomDecoration;

  private LoSkeletonLotteryMainExpertItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull View spaceBottomDecoration) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.spaceBottomDecoration = spaceBottomDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertItemLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertItemLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so with attachToParent true the parent argument must be
    // non-null.
    View root = inflater.inflate(R.layout.lo_skeleton_lottery_main_expert_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSkeletonLotteryMainExpertItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv1, iv2, iv3, spaceBottomDecoration. For example, a missing iv2 leaves id
    // at R.id.iv2, skips the last two searches and produces a message naming iv2.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.spaceBottomDecoration;
      View spaceBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDecoration == null) {
        break missingId;
      }

      return new LoSkeletonLotteryMainExpertItemLoadingBinding((ConstraintLayout) rootView, iv1,
          iv2, iv3, spaceBottomDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
