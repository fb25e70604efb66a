/*
 * Binds the nine required child views of the mt_view_basketball_player_count layout, whose root is
 * a BasketPlayerCountView, to final fields for direct access. Callers either inflate, which builds
 * the tree, optionally attaches it to a parent and then calls bind, or call bind on a root they
 * already have. bind fetches the children one after another. It either returns a complete binding
 * or throws a NullPointerException naming the first id it could not find, so no partly filled
 * binding is ever returned.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketPlayerCountView;

public final class MtViewBasketballPlayerCountBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a BasketPlayerCountView so callers get its own type
   * without a cast.
   */
  @NonNull
  private final BasketPlayerCountView rootView;

  @NonNull
  public final LinearLayout llPlayerCount;

  @NonNull
  public final LinearLayout llPlayerCountItem;

  @NonNull
  public final LinearLayout llPlayerName;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final AppCompatTextView tvTableName;

  @NonNull
  public final View vBg;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private MtViewBasketballPlayerCountBinding(@NonNull BasketPlayerCountView rootView,
      @NonNull LinearLayout llPlayerCount, @NonNull LinearLayout llPlayerCountItem,
      @NonNull LinearLayout llPlayerName, @NonNull RelativeLayout rlTeam,
      @NonNull Space spaceShape, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvRightTeamName, @NonNull AppCompatTextView tvTableName,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.llPlayerCount = llPlayerCount;
    this.llPlayerCountItem = llPlayerCountItem;
    this.llPlayerName = llPlayerName;
    this.rlTeam = rlTeam;
    this.spaceShape = spaceShape;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public BasketPlayerCountView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must still add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static MtViewBasketballPlayerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewBasketballPlayerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment in the addView step below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mt_view_basketball_player_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must contain every required id and must itself be a
   * BasketPlayerCountView, or the cast at the end fails.
   */
  @NonNull
  public static MtViewBasketballPlayerCountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Example: if llPlayerCount, llPlayerCountItem and llPlayerName are found but rlTeam is not,
      // the break happens at the rlTeam check with id set to R.id.rlTeam, and the five later views
      // are never looked up.
      id = R.id.llPlayerCount;
      LinearLayout llPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerCount == null) {
        break missingId;
      }

      id = R.id.llPlayerCountItem;
      LinearLayout llPlayerCountItem = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerCountItem == null) {
        break missingId;
      }

      id = R.id.llPlayerName;
      LinearLayout llPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerName == null) {
        break missingId;
      }

      id = R.id.rlTeam;
      RelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.spaceShape;
      Space spaceShape = ViewBindings.findChildViewById(rootView, id);
      if (spaceShape == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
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

      return new MtViewBasketballPlayerCountBinding((BasketPlayerCountView) rootView,
          llPlayerCount, llPlayerCountItem, llPlayerName, rlTeam, spaceShape, tvLeftTeamName,
          tvRightTeamName, tvTableName, vBg);
    }
    // Converts the stored id into its resource name for the message; the exception is bind's only
    // way to report failure, as it never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
