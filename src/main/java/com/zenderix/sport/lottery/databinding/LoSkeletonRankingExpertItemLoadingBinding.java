/*
 * Gives typed access to the child views of the lo_skeleton_ranking_expert_item_loading layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up six children
 * by id, in the order the fields are declared, and calls the private constructor only after all
 * six are found, so a finished binding never holds a null field. The object keeps no other state
 * and does not change after construction.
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

public final class LoSkeletonRankingExpertItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final View v5;

  @NonNull
  public final View vBg;

  /**
   * Private so that bind is the only caller, which keeps every field non-null.
   */
  private LoSkeletonRankingExpertItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4, @NonNull View v5,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.v5 = v5;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSkeletonRankingExpertItemLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSkeletonRankingExpertItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // leaving the add to the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.lo_skeleton_ranking_expert_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSkeletonRankingExpertItemLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all six lookups succeed.
      return new LoSkeletonRankingExpertItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2,
          iv3, iv4, v5, vBg);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the one
    // whose lookup returned null; getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
