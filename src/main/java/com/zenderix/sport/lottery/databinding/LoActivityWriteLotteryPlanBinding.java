/*
 * Gives typed access to the 32 child views of the lo_activity_write_lottery_plan layout, plus its
 * root, so calling code needs no lookups of its own. Both inflate overloads build the tree from
 * that layout and pass its top view to bind. bind fetches each child by id in a fixed order and
 * throws, naming the first one that is absent. Only when all are present does bind call the
 * private constructor, so every public field of a returned instance is non-null and of its
 * declared class. The object holds no other state and does not change after construction.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.lottery.R;

/**
 * Fields are listed alphabetically by id, the same order used by the constructor parameters and by
 * the lookups in bind.
 */
public final class LoActivityWriteLotteryPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrice;

  /**
   * Declared as the androidx.legacy Space, not android.widget.Space, so the layout must use that
   * class for this id or bind fails with ClassCastException.
   */
  @NonNull
  public final Space gapPublish;

  /**
   * bind only confirms that a view with this id exists and can be cast to GridLayoutView; it does
   * not fill or configure the grid.
   */
  @NonNull
  public final GridLayoutView glPrice;

  @NonNull
  public final LinearLayout llMatchRoot;

  /**
   * bind neither starts nor stops this LottieAnimationView, so its first state is whatever the
   * layout declares.
   */
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final RelativeLayout rlAddMatch;

  @NonNull
  public final RelativeLayout rlSubAddMatch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentRule;

  @NonNull
  public final AppCompatTextView tvDraft;

  @NonNull
  public final AppCompatTextView tvFirstLostRefund;

  @NonNull
  public final AppCompatTextView tvLabelContent;

  @NonNull
  public final AppCompatTextView tvLabelPromotion;

  @NonNull
  public final AppCompatTextView tvLabelSetPrice;

  @NonNull
  public final AppCompatTextView tvLostRefund;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvPriceRetry;

  @NonNull
  public final AppCompatTextView tvPromotionRule;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvPublishPlan;

  @NonNull
  public final AppCompatTextView tvSetPriceRule;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vContentLine;

  @NonNull
  public final View vGapMatch;

  @NonNull
  public final View vGapPrice;

  @NonNull
  public final View vGapPromotion;

  @NonNull
  public final View vPromotionLine;

  @NonNull
  public final View vPublishBg;

  @NonNull
  public final View vSetPriceLine;

  @NonNull
  public final View vTitleLine;

  /**
   * Private, so instances come only from bind after every null check. All 32 child views arrive in
   * the same alphabetical order bind uses. Adding a view means extending the fields, this
   * parameter list, the assignments and the lookup sequence together. Most neighbouring parameters
   * share a type, so a misplaced one still compiles but wires a field to the wrong view.
   */
  private LoActivityWriteLotteryPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrice, @NonNull Space gapPublish, @NonNull GridLayoutView glPrice,
      @NonNull LinearLayout llMatchRoot, @NonNull LottieAnimationView pbLoading,
      @NonNull RelativeLayout rlAddMatch, @NonNull RelativeLayout rlSubAddMatch,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentRule,
      @NonNull AppCompatTextView tvDraft, @NonNull AppCompatTextView tvFirstLostRefund,
      @NonNull AppCompatTextView tvLabelContent, @NonNull AppCompatTextView tvLabelPromotion,
      @NonNull AppCompatTextView tvLabelSetPrice, @NonNull AppCompatTextView tvLostRefund,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvPriceRetry,
      @NonNull AppCompatTextView tvPromotionRule, @NonNull AppCompatTextView tvPublish,
      @NonNull AppCompatTextView tvPublishPlan, @NonNull AppCompatTextView tvSetPriceRule,
      @NonNull AppCompatTextView tvTitle, @NonNull View vContentLine, @NonNull View vGapMatch,
      @NonNull View vGapPrice, @NonNull View vGapPromotion, @NonNull View vPromotionLine,
      @NonNull View vPublishBg, @NonNull View vSetPriceLine, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.flPrice = flPrice;
    this.gapPublish = gapPublish;
    this.glPrice = glPrice;
    this.llMatchRoot = llMatchRoot;
    this.pbLoading = pbLoading;
    this.rlAddMatch = rlAddMatch;
    this.rlSubAddMatch = rlSubAddMatch;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContentRule = tvContentRule;
    this.tvDraft = tvDraft;
    this.tvFirstLostRefund = tvFirstLostRefund;
    this.tvLabelContent = tvLabelContent;
    this.tvLabelPromotion = tvLabelPromotion;
    this.tvLabelSetPrice = tvLabelSetPrice;
    this.tvLostRefund = tvLostRefund;
    this.tvPreview = tvPreview;
    this.tvPriceRetry = tvPriceRetry;
    this.tvPromotionRule = tvPromotionRule;
    this.tvPublish = tvPublish;
    this.tvPublishPlan = tvPublishPlan;
    this.tvSetPriceRule = tvSetPriceRule;
    this.tvTitle = tvTitle;
    this.vContentLine = vContentLine;
    this.vGapMatch = vGapMatch;
    this.vGapPrice = vGapPrice;
    this.vGapPromotion = vGapPromotion;
    this.vPromotionLine = vPromotionLine;
    this.vPublishBg = vPublishBg;
    this.vSetPriceLine = vSetPriceLine;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityWriteLotteryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityWriteLotteryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root.
    // Attaching is always off here because the inflater would otherwise return the parent, and
    // bind needs the inflated layout's own top view.
    View root = inflater.inflate(R.layout.lo_activity_write_lottery_plan, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityWriteLotteryPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through break, skipping the constructor with id still
    // naming the failing resource. Lookups run top to bottom, so if pbLoading and tvTitle were
    // both absent, only pbLoading would be reported.
    missingId: {
      id = R.id.flPrice;
      FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.gapPublish;
      Space gapPublish = ViewBindings.findChildViewById(rootView, id);
      if (gapPublish == null) {
        break missingId;
      }

      id = R.id.glPrice;
      // As with every typed lookup here, the class comes from the variable. A view with this id
      // but of another class throws ClassCastException at this line rather than being reported as
      // missing.
      GridLayoutView glPrice = ViewBindings.findChildViewById(rootView, id);
      if (glPrice == null) {
        break missingId;
      }

      id = R.id.llMatchRoot;
      LinearLayout llMatchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llMatchRoot == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlAddMatch;
      RelativeLayout rlAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMatch == null) {
        break missingId;
      }

      id = R.id.rlSubAddMatch;
      RelativeLayout rlSubAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlSubAddMatch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The search covers the whole tree under the root, so views nested inside scrollView are
      // found the same way as its siblings; nesting itself is never checked.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentRule;
      AppCompatTextView tvContentRule = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRule == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      AppCompatTextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvFirstLostRefund;
      AppCompatTextView tvFirstLostRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLostRefund == null) {
        break missingId;
      }

      id = R.id.tvLabelContent;
      AppCompatTextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLabelPromotion;
      AppCompatTextView tvLabelPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPromotion == null) {
        break missingId;
      }

      id = R.id.tvLabelSetPrice;
      AppCompatTextView tvLabelSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSetPrice == null) {
        break missingId;
      }

      id = R.id.tvLostRefund;
      AppCompatTextView tvLostRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvLostRefund == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvPriceRetry;
      AppCompatTextView tvPriceRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRetry == null) {
        break missingId;
      }

      id = R.id.tvPromotionRule;
      AppCompatTextView tvPromotionRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionRule == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvPublishPlan;
      AppCompatTextView tvPublishPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPlan == null) {
        break missingId;
      }

      id = R.id.tvSetPriceRule;
      AppCompatTextView tvSetPriceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPriceRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContentLine;
      // View-typed lookups like this accept any view class with the id, so absence is their only
      // failure.
      View vContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentLine == null) {
        break missingId;
      }

      id = R.id.vGapMatch;
      View vGapMatch = ViewBindings.findChildViewById(rootView, id);
      if (vGapMatch == null) {
        break missingId;
      }

      id = R.id.vGapPrice;
      View vGapPrice = ViewBindings.findChildViewById(rootView, id);
      if (vGapPrice == null) {
        break missingId;
      }

      id = R.id.vGapPromotion;
      View vGapPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vGapPromotion == null) {
        break missingId;
      }

      id = R.id.vPromotionLine;
      View vPromotionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionLine == null) {
        break missingId;
      }

      id = R.id.vPublishBg;
      View vPublishBg = ViewBindings.findChildViewById(rootView, id);
      if (vPublishBg == null) {
        break missingId;
      }

      id = R.id.vSetPriceLine;
      View vSetPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (vSetPriceLine == null) {
        break missingId;
      }

      id = R.id.vTitleLine;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The cast to ConstraintLayout throws
      // ClassCastException if the layout's top view is some other class, even though every child
      // was found.
      return new LoActivityWriteLotteryPlanBinding((ConstraintLayout) rootView, flPrice, gapPublish,
          glPrice, llMatchRoot, pbLoading, rlAddMatch, rlSubAddMatch, scrollView, tvCancel,
          tvContent, tvContentRule, tvDraft, tvFirstLostRefund, tvLabelContent, tvLabelPromotion,
          tvLabelSetPrice, tvLostRefund, tvPreview, tvPriceRetry, tvPromotionRule, tvPublish,
          tvPublishPlan, tvSetPriceRule, tvTitle, vContentLine, vGapMatch, vGapPrice, vGapPromotion,
          vPromotionLine, vPublishBg, vSetPriceLine, vTitleLine);
    }
    // Reached only through a break, so id is the last one assigned, the view that was not found;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
