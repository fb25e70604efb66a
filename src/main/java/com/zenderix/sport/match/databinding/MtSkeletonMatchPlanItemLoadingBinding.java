/*
 * Wraps an inflated mt_skeleton_match_plan_item_loading layout with a ConstraintLayout root and
 * exposes eight required children: a Space, six AppCompatImageView fields and a plain View.
 * inflate inflates the layout and delegates to bind, which resolves all eight IDs before
 * constructing the binding, so an instance exists only if every view was found.
 */
package com.zenderix.sport.match.databinding;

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

import com.zenderix.sport.match.R;

public final class MtSkeletonMatchPlanItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private MtSkeletonMatchPlanItemLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static MtSkeletonMatchPlanItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtSkeletonMatchPlanItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params and the inflater never attaches, so root is
    // always the layout's own root. Passing attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.mt_skeleton_match_plan_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtSkeletonMatchPlanItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, if iv4 is
    // missing, iv5, iv6 and vBg are never looked up and the exception names iv4.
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

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new MtSkeletonMatchPlanItemLoadingBinding((ConstraintLayout) rootView, gapBottom, iv1,
          iv2, iv3, iv4, iv5, iv6, vBg);
    }
    // Reached only through a break. It builds the message from the missing ID's resource name and
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
