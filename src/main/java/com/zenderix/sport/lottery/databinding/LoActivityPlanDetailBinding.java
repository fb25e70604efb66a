/*
 * Binds the lo_activity_plan_detail layout to typed, non-null view references, so callers reach
 * each widget through a field instead of repeated lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the new tree to bind, or by calling bind
 * on a tree they already have. bind resolves every id in a fixed order. It then either builds the
 * instance through the private constructor or throws on the first absent view, so a returned
 * binding never holds a null field.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per view that bind looks up, plus the root. Adding a view means adding
 * a field, a lookup in bind and a constructor parameter in the matching position, all three
 * together.
 */
public final class LoActivityPlanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object bind was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomWidget;

  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final Space gapBPayTop;

  @NonNull
  public final Space gapContent;

  @NonNull
  public final Space gapExpert;

  @NonNull
  public final Space gapPay;

  @NonNull
  public final AppCompatImageView ivExpertIcon;

  @NonNull
  public final AppCompatImageView ivHintClose;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llByHint;

  @NonNull
  public final LinearLayout llHitMark;

  @NonNull
  public final LinearLayout llMatchPlan;

  @NonNull
  public final LinearLayout llRedHit;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final LottieAnimationView pbDetail;

  /**
   * refreshHeader and refreshLayout are looked up separately from the same root, so bind does not
   * check how the two are nested.
   */
  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final AppCompatTextView tvAnalyseLabel;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvExpertName;

  @NonNull
  public final AppCompatTextView tvLabelPreferential;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvMatchCount;

  @NonNull
  public final AppCompatTextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPreferential;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTournament;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vGapUser;

  @NonNull
  public final View vResultMask;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded. Most parameters share a type (AppCompatTextView appears sixteen times), so
   * the argument list in bind must keep exactly this order: a swapped pair still compiles but
   * binds the wrong widget.
   */
  private LoActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomWidget, @NonNull LinearLayout clMark,
      @NonNull ConstraintLayout clPay, @NonNull Space gapBPayTop, @NonNull Space gapContent,
      @NonNull Space gapExpert, @NonNull Space gapPay, @NonNull AppCompatImageView ivExpertIcon,
      @NonNull AppCompatImageView ivHintClose, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llByHint, @NonNull LinearLayout llHitMark,
      @NonNull LinearLayout llMatchPlan, @NonNull LinearLayout llRedHit,
      @NonNull AppCompatTextView navTitle, @NonNull LottieAnimationView pbDetail,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull ScrollView slContent,
      @NonNull AppCompatTextView tvAnalyseLabel, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvExpertName,
      @NonNull AppCompatTextView tvLabelPreferential, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvMatchCount, @NonNull AppCompatTextView tvPayNow,
      @NonNull AppCompatTextView tvPayPrice, @NonNull AppCompatTextView tvPreferential,
      @NonNull AppCompatTextView tvRedMark, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvSaleCount, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTournament, @NonNull View vContentBg, @NonNull View vGapUser,
      @NonNull View vResultMask) {
    // No null checks here; bind's early exit on any missing view is what makes the @NonNull
    // annotations hold.
    this.rootView = rootView;
    this.clBottomWidget = clBottomWidget;
    this.clMark = clMark;
    this.clPay = clPay;
    this.gapBPayTop = gapBPayTop;
    this.gapContent = gapContent;
    this.gapExpert = gapExpert;
    this.gapPay = gapPay;
    this.ivExpertIcon = ivExpertIcon;
    this.ivHintClose = ivHintClose;
    this.ivShare = ivShare;
    this.llByHint = llByHint;
    this.llHitMark = llHitMark;
    this.llMatchPlan = llMatchPlan;
    this.llRedHit = llRedHit;
    this.navTitle = navTitle;
    this.pbDetail = pbDetail;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.slContent = slContent;
    this.tvAnalyseLabel = tvAnalyseLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvError = tvError;
    this.tvExpertName = tvExpertName;
    this.tvLabelPreferential = tvLabelPreferential;
    this.tvMark = tvMark;
    this.tvMatchCount = tvMatchCount;
    this.tvPayNow = tvPayNow;
    this.tvPayPrice = tvPayPrice;
    this.tvPreferential = tvPreferential;
    this.tvRedMark = tvRedMark;
    this.tvResult = tvResult;
    this.tvSaleCount = tvSaleCount;
    this.tvTitle = tvTitle;
    this.tvTournament = tvTournament;
    this.vContentBg = vContentBg;
    this.vGapUser = vGapUser;
    this.vResultMask = vResultMask;
  }

  /**
   * The ConstraintLayout return type narrows ViewBinding's View-typed getRoot, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build layout params from. The root's
   * layout_ attributes therefore take effect only once the caller adds the root to a parent that
   * supplies params.
   */
  @NonNull
  public static LoActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException at parent.addView if attachToParent is true while parent is null.
   */
  @NonNull
  public static LoActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout_ attributes are resolved
    // against it; attaching is left to the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.lo_activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static LoActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Every failed check breaks out of this labelled block, so leaving it always means a lookup
    // returned null. The only successful exit is the return at the end of the block.
    missingId: {
      id = R.id.clBottomWidget;
      // findChildViewById returns a generic type, so a view found under this id but of a different
      // class fails with ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout clBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (clBottomWidget == null) {
        break missingId;
      }

      id = R.id.clMark;
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.gapBPayTop;
      Space gapBPayTop = ViewBindings.findChildViewById(rootView, id);
      if (gapBPayTop == null) {
        break missingId;
      }

      id = R.id.gapContent;
      Space gapContent = ViewBindings.findChildViewById(rootView, id);
      if (gapContent == null) {
        break missingId;
      }

      id = R.id.gapExpert;
      Space gapExpert = ViewBindings.findChildViewById(rootView, id);
      if (gapExpert == null) {
        break missingId;
      }

      id = R.id.gapPay;
      Space gapPay = ViewBindings.findChildViewById(rootView, id);
      if (gapPay == null) {
        break missingId;
      }

      id = R.id.ivExpertIcon;
      AppCompatImageView ivExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIcon == null) {
        break missingId;
      }

      id = R.id.ivHintClose;
      AppCompatImageView ivHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llByHint;
      LinearLayout llByHint = ViewBindings.findChildViewById(rootView, id);
      if (llByHint == null) {
        break missingId;
      }

      id = R.id.llHitMark;
      LinearLayout llHitMark = ViewBindings.findChildViewById(rootView, id);
      if (llHitMark == null) {
        break missingId;
      }

      id = R.id.llMatchPlan;
      LinearLayout llMatchPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMatchPlan == null) {
        break missingId;
      }

      id = R.id.llRedHit;
      LinearLayout llRedHit = ViewBindings.findChildViewById(rootView, id);
      if (llRedHit == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.pbDetail;
      LottieAnimationView pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.slContent;
      ScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvAnalyseLabel;
      AppCompatTextView tvAnalyseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyseLabel == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Example: if the layout lacks tvError, every lookup from clBottomWidget through
      // tvCreateTime succeeds. This check then breaks with id still equal to R.id.tvError, the
      // remaining lookups never run, and the exception names tvError.
      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      AppCompatTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvLabelPreferential;
      AppCompatTextView tvLabelPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPreferential == null) {
        break missingId;
      }

      id = R.id.tvMark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMatchCount;
      AppCompatTextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      AppCompatTextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatTextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvRedMark;
      AppCompatTextView tvRedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMark == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      AppCompatTextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTournament;
      AppCompatTextView tvTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvTournament == null) {
        break missingId;
      }

      id = R.id.vContentBg;
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = R.id.vGapUser;
      View vGapUser = ViewBindings.findChildViewById(rootView, id);
      if (vGapUser == null) {
        break missingId;
      }

      id = R.id.vResultMask;
      View vResultMask = ViewBindings.findChildViewById(rootView, id);
      if (vResultMask == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a ConstraintLayout; any other
      // root type throws ClassCastException here, after all lookups succeeded.
      return new LoActivityPlanDetailBinding((ConstraintLayout) rootView, clBottomWidget, clMark,
          clPay, gapBPayTop, gapContent, gapExpert, gapPay, ivExpertIcon, ivHintClose, ivShare,
          llByHint, llHitMark, llMatchPlan, llRedHit, navTitle, pbDetail, refreshHeader,
          refreshLayout, rlContent, slContent, tvAnalyseLabel, tvCreateTime, tvError, tvExpertName,
          tvLabelPreferential, tvMark, tvMatchCount, tvPayNow, tvPayPrice, tvPreferential,
          tvRedMark, tvResult, tvSaleCount, tvTitle, tvTournament, vContentBg, vGapUser,
          vResultMask);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view; any later missing ones are reported one at a
    // time as each is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
