/*
 * Gathers the views of the lo_activity_plan_order_detail layout into one object with a typed,
 * final field per view, so callers reach them without their own id lookups. Control runs from
 * either inflate overload into bind, which looks up all 26 child views in a fixed order and only
 * then calls the private constructor. bind can also be called directly on a view tree inflated
 * elsewhere. No instance is ever built with a null field, because the first view that cannot be
 * found ends bind with an exception. The fields hold nothing but view references, set once and
 * never changed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.lottery.R;

public final class LoActivityPlanOrderDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final Space gapTop;

  @NonNull
  public final AppCompatImageView ivPlanEntry;

  @NonNull
  public final LinearLayout llMatchName;

  @NonNull
  public final AppCompatTextView navBack;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvBuyName;

  @NonNull
  public final AppCompatTextView tvCommissionRatio;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLabelNumber;

  @NonNull
  public final AppCompatTextView tvLabelOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProfit;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvSettlement;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vGap;

  @NonNull
  public final View vResultMask;

  @NonNull
  public final View vTopBg;

  /**
   * Private, so bind is the only way in; it passes views already checked to be non-null, and they
   * are stored unchanged.
   */
  private LoActivityPlanOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull Space gapTop,
      @NonNull AppCompatImageView ivPlanEntry, @NonNull LinearLayout llMatchName,
      @NonNull AppCompatTextView navBack, @NonNull LottieAnimationView pbLoading,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvBuyName,
      @NonNull AppCompatTextView tvCommissionRatio, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvLabelNumber, @NonNull AppCompatTextView tvLabelOrderTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvOrderState,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProfit,
      @NonNull AppCompatTextView tvPromotion, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvSettlement,
      @NonNull View vContentBg, @NonNull View vGap, @NonNull View vResultMask,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.gapTop = gapTop;
    this.ivPlanEntry = ivPlanEntry;
    this.llMatchName = llMatchName;
    this.navBack = navBack;
    this.pbLoading = pbLoading;
    this.spaceBottom = spaceBottom;
    this.tvBuyName = tvBuyName;
    this.tvCommissionRatio = tvCommissionRatio;
    this.tvCopy = tvCopy;
    this.tvLabelNumber = tvLabelNumber;
    this.tvLabelOrderTime = tvLabelOrderTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvPromotion = tvPromotion;
    this.tvResult = tvResult;
    this.tvRetry = tvRetry;
    this.tvSettlement = tvSettlement;
    this.vContentBg = vContentBg;
    this.vGap = vGap;
    this.vResultMask = vResultMask;
    this.vTopBg = vTopBg;
  }

  /**
   * Returns the same view that bind received, the top of the bound hierarchy; callers add it to
   * the screen themselves unless inflate already attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * delegates to the three-argument overload.
   */
  @NonNull
  public static LoActivityPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with
   * parent.addView; a null parent together with attachToParent false is allowed.
   */
  @NonNull
  public static LoActivityPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted: with true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would search and cast the wrong view.
    // Passing parent still lets the inflater give the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.lo_activity_plan_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView through ViewBindings.findChildViewById and throws
   * NullPointerException naming the first absent id, in the order checked below.
   */
  @NonNull
  public static LoActivityPlanOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Every failed lookup jumps past the return to the single shared throw after the block; a run
    // where all views are found leaves the block only by returning.
    missingId: {
      id = R.id.clDetail;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException at the assignment, not with the missing-view exception.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.gapTop;
      Space gapTop = ViewBindings.findChildViewById(rootView, id);
      if (gapTop == null) {
        break missingId;
      }

      id = R.id.ivPlanEntry;
      AppCompatImageView ivPlanEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanEntry == null) {
        break missingId;
      }

      id = R.id.llMatchName;
      LinearLayout llMatchName = ViewBindings.findChildViewById(rootView, id);
      if (llMatchName == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvBuyName;
      AppCompatTextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tvCommissionRatio;
      AppCompatTextView tvCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLabelNumber;
      AppCompatTextView tvLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelOrderTime;
      AppCompatTextView tvLabelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      AppCompatTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // Example: with tvPrice absent, lookups 1 to 16 succeed, the 17th returns null, id still
      // equals R.id.tvPrice, and the message names tvPrice even if later views such as vTopBg are
      // missing too.
      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      AppCompatTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      AppCompatTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.vContentBg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.vGap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.vResultMask;
      View vResultMask = ViewBindings.findChildViewById(rootView, id);
      if (vResultMask == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException after all the lookups have run.
      return new LoActivityPlanOrderDetailBinding((ConstraintLayout) rootView, clDetail, gapTop,
          ivPlanEntry, llMatchName, navBack, pbLoading, spaceBottom, tvBuyName, tvCommissionRatio,
          tvCopy, tvLabelNumber, tvLabelOrderTime, tvOrderNum, tvOrderState, tvOrderTime,
          tvPlanName, tvPrice, tvProfit, tvPromotion, tvResult, tvRetry, tvSettlement, vContentBg,
          vGap, vResultMask, vTopBg);
    }
    // getResourceName turns the int id back into a name of the form package:type/entry, for
    // example ending in id/tvPrice, so the message points at the layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
