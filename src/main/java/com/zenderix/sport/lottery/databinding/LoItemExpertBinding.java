/*
 * Holds typed references to the children of the lo_item_expert layout, one of which is a nested
 * binding for an included layout rather than a plain view. bind looks up each id in a fixed order
 * and wraps the included view in its own binding as soon as it is found. It then passes the nested
 * binding, not the raw view, to the private constructor. Both inflate overloads funnel into bind,
 * and bind can also be used on an already inflated view.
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

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.lottery.R;

public final class LoItemExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final Space gapBottom;

  /**
   * Typed as the nested binding, so the included layout's views are reached through this object
   * rather than through a View field here.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icSubscribe;

  @NonNull
  public final AppCompatImageView ivUserIcon;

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

  /**
   * Declared as a plain View, so any widget type under vBg is accepted.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vSubscribeGap;

  /**
   * Private, so every instance comes from bind with all thirteen children already confirmed
   * present.
   */
  private LoItemExpertBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clMark,
      @NonNull Space gapBottom, @NonNull FoCommonFocusButtonBinding icSubscribe,
      @NonNull AppCompatImageView ivUserIcon, @NonNull LinearLayout llHitMark,
      @NonNull LinearLayout llRedHit, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvPlanCount, @NonNull AppCompatTextView tvPlanSaleCount,
      @NonNull AppCompatTextView tvRedMark, @NonNull AppCompatTextView tvUserName,
      @NonNull View vBg, @NonNull View vSubscribeGap) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.gapBottom = gapBottom;
    this.icSubscribe = icSubscribe;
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
  public static LoItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind needs.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lo_item_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemExpertBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing child in
    // order. For example, with only llRedHit missing, the message names llRedHit.
    missingId: {
      id = R.id.clMark;
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.gapBottom;
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.icSubscribe;
      // Fetched as a plain View because only the nested binding's bind inspects the included root
      // and its children.
      View icSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (icSubscribe == null) {
        break missingId;
      }
      // The nested bind runs right away, before ivUserIcon and the later ids are checked. Any
      // exception it throws is not caught here, so it escapes without going through the missing-id
      // message below.
      FoCommonFocusButtonBinding binding_icSubscribe = FoCommonFocusButtonBinding.bind(icSubscribe);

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

      // Passes binding_icSubscribe rather than the raw icSubscribe view, so the field holds the
      // nested binding. The root cast runs only after every lookup succeeds.
      return new LoItemExpertBinding((ConstraintLayout) rootView, clMark, gapBottom,
          binding_icSubscribe, ivUserIcon, llHitMark, llRedHit, tvMark, tvPlanCount,
          tvPlanSaleCount, tvRedMark, tvUserName, vBg, vSubscribeGap);
    }
    // The id's resource name, in package:type/entry form, is put into the message so the failing
    // layout entry is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
