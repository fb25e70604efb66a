/*
 * Inflates or wraps the mt_ui_basketball_lineup layout and holds typed references to its root
 * ConstraintLayout, four plain child views and three included sub-layouts, each of which is
 * wrapped in its own binding class. Both inflate overloads end in bind. bind looks up every child
 * by id in a fixed order and either returns an instance with every field set or throws, so a
 * caller never receives a null field. The included layouts are bound before the plain views, so a
 * fault inside an included layout comes from that layout's own bind first.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MtUiBasketballLineupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included view with id icHistoryVs, not the view itself;
   * icLineup and icSubstitute below work the same way.
   */
  @NonNull
  public final MtViewBasketballLineupHistoryVsBinding icHistoryVs;

  @NonNull
  public final MtViewBasketballLineupBinding icLineup;

  @NonNull
  public final MtViewBasketballLineupSubstituteBinding icSubstitute;

  @NonNull
  public final LinearLayout llLineUp;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLineupContent;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private MtUiBasketballLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MtViewBasketballLineupHistoryVsBinding icHistoryVs,
      @NonNull MtViewBasketballLineupBinding icLineup,
      @NonNull MtViewBasketballLineupSubstituteBinding icSubstitute,
      @NonNull LinearLayout llLineUp, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLineupContent) {
    this.rootView = rootView;
    this.icHistoryVs = icHistoryVs;
    this.icLineup = icLineup;
    this.icSubstitute = icSubstitute;
    this.llLineUp = llLineUp;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlLineupContent = rlLineupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiBasketballLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiBasketballLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching is done
    // separately by addView. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mt_ui_basketball_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiBasketballLineupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.icHistoryVs;
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if icHistoryVs is present and icLineup is absent, id holds R.id.icLineup when the
      // block is left.
      View icHistoryVs = ViewBindings.findChildViewById(rootView, id);
      if (icHistoryVs == null) {
        break missingId;
      }
      // The included layout is bound at once, so its own bind may throw for a view missing inside
      // it before the remaining ids here are checked.
      MtViewBasketballLineupHistoryVsBinding binding_icHistoryVs = MtViewBasketballLineupHistoryVsBinding.bind(icHistoryVs);

      id = R.id.icLineup;
      View icLineup = ViewBindings.findChildViewById(rootView, id);
      if (icLineup == null) {
        break missingId;
      }
      MtViewBasketballLineupBinding binding_icLineup = MtViewBasketballLineupBinding.bind(icLineup);

      id = R.id.icSubstitute;
      View icSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (icSubstitute == null) {
        break missingId;
      }
      MtViewBasketballLineupSubstituteBinding binding_icSubstitute = MtViewBasketballLineupSubstituteBinding.bind(icSubstitute);

      id = R.id.llLineUp;
      LinearLayout llLineUp = ViewBindings.findChildViewById(rootView, id);
      if (llLineUp == null) {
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

      id = R.id.rlLineupContent;
      RelativeLayout rlLineupContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLineupContent == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new MtUiBasketballLineupBinding((ConstraintLayout) rootView, binding_icHistoryVs,
          binding_icLineup, binding_icSubstitute, llLineUp, refreshHeader, refreshLayout,
          rlLineupContent);
    }
    // getResourceName turns the failing int id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
