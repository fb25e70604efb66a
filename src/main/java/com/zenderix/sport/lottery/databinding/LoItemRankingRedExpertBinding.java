/*
 * Binds the views of the lo_item_ranking_red_expert layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order, wraps the icSubscribe child
 * in a FoCommonFocusButtonBinding, and only then calls the private constructor. An instance exists
 * only after every lookup succeeded, so every field is non-null. A layout that lacks any of these
 * ids fails inside bind with a NullPointerException naming that id, rather than failing later at
 * first use.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.lottery.R;

/**
 * Holds one final reference per child view; each is set once in the constructor and never
 * reassigned.
 */
public final class LoItemRankingRedExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space gapBottom;

  /**
   * Unlike the other fields, this holds the result of FoCommonFocusButtonBinding.bind on the child
   * with id icSubscribe, not that child view itself.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icSubscribe;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvLabelRedCount;

  @NonNull
  public final AppCompatTextView tvPlanCount;

  @NonNull
  public final AppCompatTextView tvPlanSaleCount;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvRedCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSubscribeGap;

  /**
   * Private, so bind is the only way to build an instance, and no field is set until all of its
   * lookups have passed.
   */
  private LoItemRankingRedExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space gapBottom, @NonNull FoCommonFocusButtonBinding icSubscribe,
      @NonNull AppCompatImageView ivRanking, @NonNull AppCompatImageView ivUserIcon,
      @NonNull AppCompatTextView tvLabelRedCount, @NonNull AppCompatTextView tvPlanCount,
      @NonNull AppCompatTextView tvPlanSaleCount, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvRedCount, @NonNull AppCompatTextView tvUserName,
      @NonNull View vBg, @NonNull View vSubscribeGap) {
    this.rootView = rootView;
    this.gapBottom = gapBottom;
    this.icSubscribe = icSubscribe;
    this.ivRanking = ivRanking;
    this.ivUserIcon = ivUserIcon;
    this.tvLabelRedCount = tvLabelRedCount;
    this.tvPlanCount = tvPlanCount;
    this.tvPlanSaleCount = tvPlanSaleCount;
    this.tvRanking = tvRanking;
    this.tvRedCount = tvRedCount;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vSubscribeGap = vSubscribeGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemRankingRedExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemRankingRedExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params are resolved against it.
    // Attachment is left to addView below because inflate with attach set to true would return the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.lo_item_ranking_red_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemRankingRedExpertBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.gapBottom;
      // Lookups run in this fixed order, so when several ids are missing the message names the
      // first one. For example, if ivRanking and tvUserName are both absent, id still equals
      // R.id.ivRanking when the block is left.
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.icSubscribe;
      View icSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (icSubscribe == null) {
        break missingId;
      }
      // The child is wrapped as soon as it is found, before the remaining lookups run, so this
      // call happens even when a later id turns out to be missing.
      FoCommonFocusButtonBinding binding_icSubscribe = FoCommonFocusButtonBinding.bind(icSubscribe);

      id = R.id.ivRanking;
      AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvLabelRedCount;
      AppCompatTextView tvLabelRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRedCount == null) {
        break missingId;
      }

      id = R.id.tvPlanCount;
      AppCompatTextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tvPlanSaleCount;
      AppCompatTextView tvPlanSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSaleCount == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRedCount;
      AppCompatTextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vSubscribeGap;
      View vSubscribeGap = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribeGap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LoItemRankingRedExpertBinding((ConstraintLayout) rootView, gapBottom,
          binding_icSubscribe, ivRanking, ivUserIcon, tvLabelRedCount, tvPlanCount, tvPlanSaleCount,
          tvRanking, tvRedCount, tvUserName, vBg, vSubscribeGap);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, so a missing tvRedCount yields "Missing required view with ID: " followed by that
    // package-qualified name ending in id/tvRedCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
