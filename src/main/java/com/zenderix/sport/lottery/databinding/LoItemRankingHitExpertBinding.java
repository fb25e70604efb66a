/*
 * Binds the lo_item_ranking_hit_expert layout to typed fields. One of these fields is itself a
 * binding: the view with id icSubscribe is wrapped in FoCommonFocusButtonBinding from the focus
 * package instead of being stored as a plain view. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the fourteen required ids in declaration order, binds the
 * nested layout as soon as its view is found, and builds the instance only if all lookups succeed.
 * A missing id ends the lookup with a NullPointerException naming that id.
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

public final class LoItemRankingHitExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space gapBottom;

  /**
   * The nested binding for the icSubscribe view. Reach that layout's views through this object,
   * not through id lookups on this root.
   */
  @NonNull
  public final FoCommonFocusButtonBinding icSubscribe;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvLabelHitRate;

  @NonNull
  public final AppCompatTextView tvPercentSign;

  @NonNull
  public final AppCompatTextView tvPlanSaleCount;

  @NonNull
  public final AppCompatTextView tvPlayCount;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWinLostCount;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSubscribeGap;

  /**
   * Private, with bind as the only caller. bind passes in the nested binding it has already built,
   * not the raw icSubscribe view.
   */
  private LoItemRankingHitExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space gapBottom, @NonNull FoCommonFocusButtonBinding icSubscribe,
      @NonNull AppCompatImageView ivRanking, @NonNull AppCompatImageView ivUserIcon,
      @NonNull AppCompatTextView tvHitRate, @NonNull AppCompatTextView tvLabelHitRate,
      @NonNull AppCompatTextView tvPercentSign, @NonNull AppCompatTextView tvPlanSaleCount,
      @NonNull AppCompatTextView tvPlayCount, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvWinLostCount,
      @NonNull View vBg, @NonNull View vSubscribeGap) {
    this.rootView = rootView;
    this.gapBottom = gapBottom;
    this.icSubscribe = icSubscribe;
    this.ivRanking = ivRanking;
    this.ivUserIcon = ivUserIcon;
    this.tvHitRate = tvHitRate;
    this.tvLabelHitRate = tvLabelHitRate;
    this.tvPercentSign = tvPercentSign;
    this.tvPlanSaleCount = tvPlanSaleCount;
    this.tvPlayCount = tvPlayCount;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
    this.tvWinLostCount = tvWinLostCount;
    this.vBg = vBg;
    this.vSubscribeGap = vSubscribeGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemRankingHitExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemRankingHitExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value. Attaching, if requested, happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_item_ranking_hit_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemRankingHitExpertBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.gapBottom;
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.icSubscribe;
      // Typed as a plain View because only the icSubscribe view itself is needed here; its
      // contents are resolved by the nested bind.
      View icSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (icSubscribe == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the nested binding is built even if a
      // later lookup fails and this result is then discarded.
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

      id = R.id.tvHitRate;
      // As with the other lookups, the generic return is cast to AppCompatTextView on assignment,
      // so a view of another class under this id throws ClassCastException.
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tvLabelHitRate;
      AppCompatTextView tvLabelHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHitRate == null) {
        break missingId;
      }

      id = R.id.tvPercentSign;
      AppCompatTextView tvPercentSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSign == null) {
        break missingId;
      }

      id = R.id.tvPlanSaleCount;
      AppCompatTextView tvPlanSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSaleCount == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      AppCompatTextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWinLostCount;
      AppCompatTextView tvWinLostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinLostCount == null) {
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

      // Needs a ConstraintLayout root. Execution reaches this point only after all fourteen
      // lookups have returned non-null.
      return new LoItemRankingHitExpertBinding((ConstraintLayout) rootView, gapBottom,
          binding_icSubscribe, ivRanking, ivUserIcon, tvHitRate, tvLabelHitRate, tvPercentSign,
          tvPlanSaleCount, tvPlayCount, tvRanking, tvUserName, tvWinLostCount, vBg, vSubscribeGap);
    }
    // Example: if only vSubscribeGap is absent, every earlier lookup passes, id ends as
    // R.id.vSubscribeGap, and the message ends with id/vSubscribeGap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
