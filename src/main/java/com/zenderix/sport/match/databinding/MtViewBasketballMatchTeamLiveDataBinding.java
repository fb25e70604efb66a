/*
 * Gives typed access to the five required child views of the
 * mt_view_basketball_match_team_live_data layout, whose root is a BasketballTextLiveView. The
 * inflate overloads create the tree and hand its root to bind. bind looks up each child by id and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketballTextLiveView;

public final class MtViewBasketballMatchTeamLiveDataBinding implements ViewBinding {
  @NonNull
  private final BasketballTextLiveView rootView;

  @NonNull
  public final LinearLayout llQuarter;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvTableName;

  @NonNull
  public final View vBg;

  /**
   * Called only from bind, after every child lookup has returned non-null.
   */
  private MtViewBasketballMatchTeamLiveDataBinding(@NonNull BasketballTextLiveView rootView,
      @NonNull LinearLayout llQuarter, @NonNull RecyclerView rvLive, @NonNull Space spaceShape,
      @NonNull AppCompatTextView tvTableName, @NonNull View vBg) {
    this.rootView = rootView;
    this.llQuarter = llQuarter;
    this.rvLive = rvLive;
    this.spaceShape = spaceShape;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public BasketballTextLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewBasketballMatchTeamLiveDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewBasketballMatchTeamLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only in the addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_view_basketball_match_team_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewBasketballMatchTeamLiveDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The order of the checks decides which id is reported: if both rvLive and vBg were absent,
    // the error names rvLive because it is looked up first.
    missingId: {
      id = R.id.llQuarter;
      LinearLayout llQuarter = ViewBindings.findChildViewById(rootView, id);
      if (llQuarter == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.spaceShape;
      Space spaceShape = ViewBindings.findChildViewById(rootView, id);
      if (spaceShape == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      AppCompatTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BasketballTextLiveView; another root type fails
      // here with a ClassCastException.
      return new MtViewBasketballMatchTeamLiveDataBinding((BasketballTextLiveView) rootView,
          llQuarter, rvLive, spaceShape, tvTableName, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
