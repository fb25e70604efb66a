/*
 * Binds twelve children of the lo_item_subscibe_expert layout to typed fields. inflate inflates
 * the layout and passes its root to bind, which looks up each id in the order the fields are
 * declared. bind builds the binding through the private constructor only when every lookup has
 * returned a view. The first id that is not found stops the search and is named in a
 * NullPointerException, so every field of a returned instance is non-null and of the declared
 * type.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemSubscibeExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout, so the view with id clMark must be a LinearLayout or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final Space gapBottom;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * llHitMark and llRedHit are also typed as LinearLayout, with the same type requirement on their
   * views.
   */
  @NonNull
  public final LinearLayout llHitMark;

  @NonNull
  public final LinearLayout llRedHit;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvPlanCount;

  @NonNull
  public final AppCompatTextView tvPlanSaleCount;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSubscribeGap;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private LoItemSubscibeExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMark, @NonNull Space gapBottom, @NonNull AppCompatImageView ivUserIcon,
      @NonNull LinearLayout llHitMark, @NonNull LinearLayout llRedHit,
      @NonNull AppCompatTextView tvMark, @NonNull AppCompatTextView tvPlanCount,
      @NonNull AppCompatTextView tvPlanSaleCount, @NonNull AppCompatTextView tvRedMark,
      @NonNull AppCompatTextView tvUserName, @NonNull View vBg, @NonNull View vSubscribeGap) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.gapBottom = gapBottom;
    this.ivUserIcon = ivUserIcon;
    this.llHitMark = llHitMark;
    this.llRedHit = llRedHit;
    this.tvMark = tvMark;
    this.tvPlanCount = tvPlanCount;
    this.tvPlanSaleCount = tvPlanSaleCount;
    this.tvRedMark = tvRedMark;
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
  public static LoItemSubscibeExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemSubscibeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so root is always the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.lo_item_subscibe_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemSubscibeExpertBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.clMark;
      // Lookups run in this order. If clMark and tvMark are both missing, id stays R.id.clMark and
      // the remaining ids are not checked.
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.gapBottom;
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llHitMark;
      LinearLayout llHitMark = ViewBindings.findChildViewById(rootView, id);
      if (llHitMark == null) {
        break missingId;
      }

      id = R.id.llRedHit;
      LinearLayout llRedHit = ViewBindings.findChildViewById(rootView, id);
      if (llRedHit == null) {
        break missingId;
      }

      id = R.id.tvMark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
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

      id = R.id.tvRedMark;
      AppCompatTextView tvRedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMark == null) {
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

      // The root of lo_item_subscibe_expert has to be a ConstraintLayout, or this cast throws
      // ClassCastException after all lookups have passed.
      return new LoItemSubscibeExpertBinding((ConstraintLayout) rootView, clMark, gapBottom,
          ivUserIcon, llHitMark, llRedHit, tvMark, tvPlanCount, tvPlanSaleCount, tvRedMark,
          tvUserName, vBg, vSubscribeGap);
    }
    // id names the lookup that failed. A missing vSubscribeGap, checked last, is reported only
    // when the other eleven ids were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
