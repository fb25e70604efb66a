/*
 * Binds the lo_skeleton_match_plan_item_loading layout, exposing its root ConstraintLayout and
 * eight children: a Space named gapBottom, six AppCompatImageView fields iv1 to iv6 and a plain
 * View vBg. Both inflate overloads inflate that layout and finish in bind, which can also be given
 * an existing view. bind resolves the eight IDs in order and constructs the binding only when all
 * are present, so no field of a returned instance is null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoSkeletonMatchPlanItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is the androidx.legacy Space widget, so a view with this ID that is not of that class
   * fails the cast in bind.
   */
  @NonNull
  public final Space gapBottom;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final View vBg;

  private LoSkeletonMatchPlanItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space gapBottom, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6, @NonNull View vBg) {
    this.rootView = rootView;
    this.gapBottom = gapBottom;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSkeletonMatchPlanItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSkeletonMatchPlanItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, the code calls parent.addView
    // itself, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lo_skeleton_match_plan_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSkeletonMatchPlanItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // gapBottom is searched first and vBg last. For example, if iv4 is missing, gapBottom through
    // iv3 are found, id stays R.id.iv4, iv5, iv6 and vBg are never searched, and the exception
    // names iv4.
    missingId: {
      id = R.id.gapBottom;
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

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

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new LoSkeletonMatchPlanItemLoadingBinding((ConstraintLayout) rootView, gapBottom, iv1,
          iv2, iv3, iv4, iv5, iv6, vBg);
    }
    // Turns the last ID tried into its resource name for the message; the exception type is
    // NullPointerException even though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
