/*
 * Wraps the lo_view_lottery_main_header layout, whose root is a LotteryMainHeaderView, and exposes
 * each required child view as a final field so callers skip repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up all fifteen children by id and only then calls the
 * private constructor. A binding is built only when every child was found, so no field is null
 * after construction, and no field is reassigned afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.ixderia.banner.BannerView;

import com.briravia.app.component.widget.VerticalScrollTextView;
import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.LotteryMainHeaderView;

public final class LoViewLotteryMainHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed as LotteryMainHeaderView so getRoot can return the custom header view
   * without a cast at the call site.
   */
  @NonNull
  private final LotteryMainHeaderView rootView;

  @NonNull
  public final Space broadCoastGap;

  @NonNull
  public final BannerView bvLottery;

  @NonNull
  public final BannerView bvMatch;

  @NonNull
  public final ConstraintLayout clBroadCoast;

  @NonNull
  public final Group gHotMatch;

  @NonNull
  public final AppCompatImageView ivHotMatch;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final Space rankingGap;

  @NonNull
  public final AppCompatTextView tvAllMatch;

  @NonNull
  public final AppCompatTextView tvHitRanking;

  @NonNull
  public final AppCompatTextView tvMoreRanking;

  @NonNull
  public final AppCompatTextView tvRedRanking;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final ViewPager vpRanking;

  @NonNull
  public final VerticalScrollTextView vtNotice;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument is a
   * non-null view found in the layout.
   */
  private LoViewLotteryMainHeaderBinding(@NonNull LotteryMainHeaderView rootView,
      @NonNull Space broadCoastGap, @NonNull BannerView bvLottery, @NonNull BannerView bvMatch,
      @NonNull ConstraintLayout clBroadCoast, @NonNull Group gHotMatch,
      @NonNull AppCompatImageView ivHotMatch, @NonNull AppCompatImageView ivNotice,
      @NonNull Space rankingGap, @NonNull AppCompatTextView tvAllMatch,
      @NonNull AppCompatTextView tvHitRanking, @NonNull AppCompatTextView tvMoreRanking,
      @NonNull AppCompatTextView tvRedRanking, @NonNull AppCompatTextView tvSubscribe,
      @NonNull ViewPager vpRanking, @NonNull VerticalScrollTextView vtNotice) {
    this.rootView = rootView;
    this.broadCoastGap = broadCoastGap;
    this.bvLottery = bvLottery;
    this.bvMatch = bvMatch;
    this.clBroadCoast = clBroadCoast;
    this.gHotMatch = gHotMatch;
    this.ivHotMatch = ivHotMatch;
    this.ivNotice = ivNotice;
    this.rankingGap = rankingGap;
    this.tvAllMatch = tvAllMatch;
    this.tvHitRanking = tvHitRanking;
    this.tvMoreRanking = tvMoreRanking;
    this.tvRedRanking = tvRedRanking;
    this.tvSubscribe = tvSubscribe;
    this.vpRanking = vpRanking;
    this.vtNotice = vtNotice;
  }

  /**
   * Returns the same root view that bind received, so callers can add it to a container or hand it
   * to a fragment or adapter.
   */
  @Override
  @NonNull
  public LotteryMainHeaderView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LoViewLotteryMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLotteryMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.lo_view_lottery_main_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, such as a list item or included layout; the root
   * must be a LotteryMainHeaderView or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static LoViewLotteryMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; lookups run in a fixed order, so if both bvMatch and
    // tvSubscribe are missing, only bvMatch is reported.
    missingId: {
      id = R.id.broadCoastGap;
      Space broadCoastGap = ViewBindings.findChildViewById(rootView, id);
      if (broadCoastGap == null) {
        break missingId;
      }

      id = R.id.bvLottery;
      BannerView bvLottery = ViewBindings.findChildViewById(rootView, id);
      if (bvLottery == null) {
        break missingId;
      }

      id = R.id.bvMatch;
      BannerView bvMatch = ViewBindings.findChildViewById(rootView, id);
      if (bvMatch == null) {
        break missingId;
      }

      id = R.id.clBroadCoast;
      ConstraintLayout clBroadCoast = ViewBindings.findChildViewById(rootView, id);
      if (clBroadCoast == null) {
        break missingId;
      }

      id = R.id.gHotMatch;
      Group gHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (gHotMatch == null) {
        break missingId;
      }

      id = R.id.ivHotMatch;
      AppCompatImageView ivHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivHotMatch == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.rankingGap;
      Space rankingGap = ViewBindings.findChildViewById(rootView, id);
      if (rankingGap == null) {
        break missingId;
      }

      id = R.id.tvAllMatch;
      AppCompatTextView tvAllMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMatch == null) {
        break missingId;
      }

      id = R.id.tvHitRanking;
      AppCompatTextView tvHitRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRanking == null) {
        break missingId;
      }

      id = R.id.tvMoreRanking;
      AppCompatTextView tvMoreRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRanking == null) {
        break missingId;
      }

      id = R.id.tvRedRanking;
      AppCompatTextView tvRedRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRanking == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.vpRanking;
      ViewPager vpRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpRanking == null) {
        break missingId;
      }

      id = R.id.vtNotice;
      VerticalScrollTextView vtNotice = ViewBindings.findChildViewById(rootView, id);
      if (vtNotice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so the constructor never receives a
      // null.
      return new LoViewLotteryMainHeaderBinding((LotteryMainHeaderView) rootView, broadCoastGap,
          bvLottery, bvMatch, clBroadCoast, gHotMatch, ivHotMatch, ivNotice, rankingGap, tvAllMatch,
          tvHitRanking, tvMoreRanking, tvRedRanking, tvSubscribe, vpRanking, vtNotice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/vtNotice, so the exception points at the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
