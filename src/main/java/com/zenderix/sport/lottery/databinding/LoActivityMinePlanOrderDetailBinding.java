/*
 * Inflates the lo_activity_mine_plan_order_detail layout and binds twenty-three child views by id.
 * Most are AppCompatTextViews; the rest are a nested ConstraintLayout, a LinearLayout, two Spaces,
 * an AppCompatImageView, a LottieAnimationView and four plain Views. Both inflate overloads end in
 * bind, which looks up every view and only then calls the private constructor, so each public
 * field of a returned binding is non-null. Lookups run in a fixed order and stop at the first
 * absent view, which is named in a NullPointerException.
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

public final class LoActivityMinePlanOrderDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root; it is a different view from rootView even though
   * both share that type.
   */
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

  /**
   * Declared as a LottieAnimationView, so the view with id pbLoading must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException, because
   * findChildViewById's generic result is cast to the variable's type.
   */
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final Space spaceBottom;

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
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvSaleName;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vGap;

  @NonNull
  public final View vResultMask;

  @NonNull
  public final View vTopBg;

  /**
   * Private, so instances come only from bind, which passes each found view straight through in
   * field order.
   */
  private LoActivityMinePlanOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull Space gapTop,
      @NonNull AppCompatImageView ivPlanEntry, @NonNull LinearLayout llMatchName,
      @NonNull AppCompatTextView navBack, @NonNull LottieAnimationView pbLoading,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvLabelNumber, @NonNull AppCompatTextView tvLabelOrderTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvOrderState,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPromotion,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvRetry,
      @NonNull AppCompatTextView tvSaleName, @NonNull View vContentBg, @NonNull View vGap,
      @NonNull View vResultMask, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.gapTop = gapTop;
    this.ivPlanEntry = ivPlanEntry;
    this.llMatchName = llMatchName;
    this.navBack = navBack;
    this.pbLoading = pbLoading;
    this.spaceBottom = spaceBottom;
    this.tvCopy = tvCopy;
    this.tvLabelNumber = tvLabelNumber;
    this.tvLabelOrderTime = tvLabelOrderTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvResult = tvResult;
    this.tvRetry = tvRetry;
    this.tvSaleName = tvSaleName;
    this.vContentBg = vContentBg;
    this.vGap = vGap;
    this.vResultMask = vResultMask;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityMinePlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityMinePlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving the add to the next step. That step runs only when attachToParent
    // is set; a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lo_activity_mine_plan_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not the parent, so getRoot returns the new view whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LoActivityMinePlanOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    // noinspection Simplifiable
    int id;
      missingId:
    {
        // id is assigned before each lookup, so after any break it still holds the id that failed.
        // The checks follow alphabetical order of the id names, so with several views absent only
        // the first in that order is reported.
        id = R.id.clDetail;
        // findChildViewById searches the root's descendants rather than the root itself, so the
        // root's own id would never satisfy a lookup.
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

        id = R.id.tvPrice;
        AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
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

        id = R.id.tvSaleName;
        AppCompatTextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
        if (tvSaleName == null) {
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

        // Reached only if none of the twenty-three lookups broke out. The ConstraintLayout cast
        // throws ClassCastException if the view handed to bind is of some other type.
        return new LoActivityMinePlanOrderDetailBinding((ConstraintLayout) rootView, clDetail,
                gapTop, ivPlanEntry, llMatchName, navBack, pbLoading, spaceBottom, tvCopy,
                tvLabelNumber, tvLabelOrderTime, tvOrderNum, tvOrderState, tvOrderTime, tvPlanName,
                tvPrice, tvPromotion, tvResult, tvRetry, tvSaleName, vContentBg, vGap, vResultMask,
                vTopBg);
    }
    // Example: if every view up to spaceBottom is found but tvCopy is absent, id still equals
    // R.id.tvCopy here. getResourceName then yields that resource's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
