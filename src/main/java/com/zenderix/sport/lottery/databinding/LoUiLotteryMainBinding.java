/*
 * Binds the lo_ui_lottery_main layout to sixteen typed fields. Its root is a RelativeLayout. The
 * fields cover app bar and collapsing toolbar parts, a refresh layout with its header, a
 * ViewPager, four AppCompatTextView entries, a Group, a Space, two plain views and a nested
 * binding for the included header. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first one
 * missing. For lotteryHeader, bind finds the included view and hands it to
 * LoViewLotteryMainHeaderBinding.bind, so callers reach the header's views through that nested
 * binding.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoUiLotteryMainBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, so getRoot returns that type and bind's cast requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A ConstraintLayout Group, found by id like any other view. Setting its visibility applies to
   * the views it references.
   */
  @NonNull
  public final Group gChannelBg;

  @NonNull
  public final Space gapChannel;

  /**
   * Holds a nested binding for the included header instead of a View, so the header's children are
   * reached through this field's own members.
   */
  @NonNull
  public final LoViewLotteryMainHeaderBinding lotteryHeader;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFreePlan;

  @NonNull
  public final AppCompatTextView tvHitPlan;

  @NonNull
  public final AppCompatTextView tvHotSale;

  @NonNull
  public final AppCompatTextView tvMorePlan;

  @NonNull
  public final View vChannelBg;

  @NonNull
  public final View vShowBg;

  /**
   * Receives lotteryHeader already bound, so this constructor only stores references.
   */
  private LoUiLotteryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clChannel,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Group gChannelBg,
      @NonNull Space gapChannel, @NonNull LoViewLotteryMainHeaderBinding lotteryHeader,
      @NonNull ViewPager mViewPager, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvFreePlan, @NonNull AppCompatTextView tvHitPlan,
      @NonNull AppCompatTextView tvHotSale, @NonNull AppCompatTextView tvMorePlan,
      @NonNull View vChannelBg, @NonNull View vShowBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clChannel = clChannel;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gChannelBg = gChannelBg;
    this.gapChannel = gapChannel;
    this.lotteryHeader = lotteryHeader;
    this.mViewPager = mViewPager;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFreePlan = tvFreePlan;
    this.tvHitPlan = tvHitPlan;
    this.tvHotSale = tvHotSale;
    this.tvMorePlan = tvMorePlan;
    this.vChannelBg = vChannelBg;
    this.vShowBg = vShowBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiLotteryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater gets attachToRoot false, so the returned binding wraps the RelativeLayout root and
   * never the parent.
   */
  @NonNull
  public static LoUiLotteryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_lottery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, from appBarLayout first to vShowBg last. If, say, appBarLayout
   * exists but clChannel does not, the exception names clChannel and nothing after it is searched.
   */
  @NonNull
  public static LoUiLotteryMainBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clChannel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.gChannelBg;
      Group gChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (gChannelBg == null) {
        break missingId;
      }

      id = R.id.gapChannel;
      Space gapChannel = ViewBindings.findChildViewById(rootView, id);
      if (gapChannel == null) {
        break missingId;
      }

      // The included header is first found as a plain View. A miss here is reported like any other
      // id.
      id = R.id.lotteryHeader;
      View lotteryHeader = ViewBindings.findChildViewById(rootView, id);
      if (lotteryHeader == null) {
        break missingId;
      }
      // The header is bound before mViewPager and the rest are searched. An exception thrown by
      // LoViewLotteryMainHeaderBinding.bind therefore leaves this method without the message built
      // below and without checking the later ids.
      LoViewLotteryMainHeaderBinding binding__lotteryHeader = LoViewLotteryMainHeaderBinding.bind(lotteryHeader);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFreePlan;
      AppCompatTextView tvFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePlan == null) {
        break missingId;
      }

      id = R.id.tvHitPlan;
      AppCompatTextView tvHitPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHitPlan == null) {
        break missingId;
      }

      id = R.id.tvHotSale;
      AppCompatTextView tvHotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSale == null) {
        break missingId;
      }

      id = R.id.tvMorePlan;
      AppCompatTextView tvMorePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePlan == null) {
        break missingId;
      }

      id = R.id.vChannelBg;
      View vChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (vChannelBg == null) {
        break missingId;
      }

      id = R.id.vShowBg;
      View vShowBg = ViewBindings.findChildViewById(rootView, id);
      if (vShowBg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups. A root of another type fails here with
      // ClassCastException even though every child was found.
      return new LoUiLotteryMainBinding((RelativeLayout) rootView, appBarLayout, clChannel,
          collapsingToolbarLayout, gChannelBg, gapChannel, binding__lotteryHeader, mViewPager,
          refreshHeader, refreshLayout, toolbar, tvFreePlan, tvHitPlan, tvHotSale, tvMorePlan,
          vChannelBg, vShowBg);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
