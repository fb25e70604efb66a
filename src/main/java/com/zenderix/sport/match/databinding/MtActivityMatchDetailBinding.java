package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.LkrTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenderix.sport.match.R;

/**
 * Binds R.layout.mt_activity_match_detail: the collapsing match header (with the included
 * mt_include_match_detail_header as its own binding), the pinned toolbar and the channel pager.
 * Every view is required.
 */
public final class MtActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clInspires;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MtIncludeMatchDetailHeaderBinding icMatchHead;

  @NonNull
  public final AppCompatImageView ivMatchHeadBg;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final AppCompatImageView ivToolbarLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivToolbarRightTeamIcon;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ProgressBar pbMatchDetail;

  @NonNull
  public final LkrTabLayout tlChannel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSpreadTitle;

  @NonNull
  public final AppCompatTextView tvToolbarLeftTeamHome;

  @NonNull
  public final AppCompatTextView tvToolbarMatchState;

  @NonNull
  public final AppCompatTextView tvToolbarRightTeamHome;

  private MtActivityMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clInspires,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MtIncludeMatchDetailHeaderBinding icMatchHead,
      @NonNull AppCompatImageView ivMatchHeadBg,
      @NonNull AppCompatImageView ivToolbarBack,
      @NonNull AppCompatImageView ivToolbarLeftTeamIcon,
      @NonNull AppCompatImageView ivToolbarRightTeamIcon,
      @NonNull ViewPager mViewPager,
      @NonNull ProgressBar pbMatchDetail,
      @NonNull LkrTabLayout tlChannel,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvSpreadTitle,
      @NonNull AppCompatTextView tvToolbarLeftTeamHome,
      @NonNull AppCompatTextView tvToolbarMatchState,
      @NonNull AppCompatTextView tvToolbarRightTeamHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clInspires = clInspires;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.icMatchHead = icMatchHead;
    this.ivMatchHeadBg = ivMatchHeadBg;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarLeftTeamIcon = ivToolbarLeftTeamIcon;
    this.ivToolbarRightTeamIcon = ivToolbarRightTeamIcon;
    this.mViewPager = mViewPager;
    this.pbMatchDetail = pbMatchDetail;
    this.tlChannel = tlChannel;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvSpreadTitle = tvSpreadTitle;
    this.tvToolbarLeftTeamHome = tvToolbarLeftTeamHome;
    this.tvToolbarMatchState = tvToolbarMatchState;
    this.tvToolbarRightTeamHome = tvToolbarRightTeamHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clInspires;
      ConstraintLayout clInspires = ViewBindings.findChildViewById(rootView, id);
      if (clInspires == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The include is found by the id on its include tag and handed to its own binding.
      id = R.id.icMatchHead;
      View icMatchHead = ViewBindings.findChildViewById(rootView, id);
      if (icMatchHead == null) {
        break missingId;
      }
      MtIncludeMatchDetailHeaderBinding binding_icMatchHead = MtIncludeMatchDetailHeaderBinding.bind(icMatchHead);

      id = R.id.ivMatchHeadBg;
      AppCompatImageView ivMatchHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchHeadBg == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarLeftTeamIcon;
      AppCompatImageView ivToolbarLeftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeftTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarRightTeamIcon;
      AppCompatImageView ivToolbarRightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightTeamIcon == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.pbMatchDetail;
      ProgressBar pbMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbMatchDetail == null) {
        break missingId;
      }

      id = R.id.tlChannel;
      LkrTabLayout tlChannel = ViewBindings.findChildViewById(rootView, id);
      if (tlChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSpreadTitle;
      AppCompatTextView tvSpreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarLeftTeamHome;
      AppCompatTextView tvToolbarLeftTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeftTeamHome == null) {
        break missingId;
      }

      id = R.id.tvToolbarMatchState;
      AppCompatTextView tvToolbarMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarMatchState == null) {
        break missingId;
      }

      id = R.id.tvToolbarRightTeamHome;
      AppCompatTextView tvToolbarRightTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightTeamHome == null) {
        break missingId;
      }

      return new MtActivityMatchDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          clInspires, collapsingToolbarLayout, binding_icMatchHead, ivMatchHeadBg,
          ivToolbarBack, ivToolbarLeftTeamIcon, ivToolbarRightTeamIcon, mViewPager,
          pbMatchDetail, tlChannel, toolbar, tvEmpty, tvSpreadTitle, tvToolbarLeftTeamHome,
          tvToolbarMatchState, tvToolbarRightTeamHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
