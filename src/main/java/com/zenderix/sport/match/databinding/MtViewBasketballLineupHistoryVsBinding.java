/*
 * Gathers the ten child views of the lineup history layout into final fields. Unlike the lineup
 * binding, it holds no nested bindings. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child by id, then calls the private constructor, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the
 * ConstraintLayout root.
 */
public final class MtViewBasketballLineupHistoryVsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so bind fails with a ClassCastException if the layout uses another
   * class under this id.
   */
  @NonNull
  public final LinearLayout llHistory;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. The layout's element under
   * spaceShape must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvHistoryHint;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTableName;

  /**
   * vBg and vLine are typed as plain View, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, after all ten lookups returned non-null views.
   */
  private MtViewBasketballLineupHistoryVsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull Space spaceShape,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvHistoryHint, @NonNull AppCompatTextView tvHomeTeam,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTableName, @NonNull View vBg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.spaceShape = spaceShape;
    this.tvAwayTeam = tvAwayTeam;
    this.tvData = tvData;
    this.tvHistoryHint = tvHistoryHint;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScore = tvScore;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewBasketballLineupHistoryVsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root with addView when attachToParent is true, so bind
   * gets the layout's own root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static MtViewBasketballLineupHistoryVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_view_basketball_lineup_history_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, which is checked only by the cast at the return. Example:
   * if tvData and tvScore are both absent, only tvData is reported, because it is looked up first.
   */
  @NonNull
  public static MtViewBasketballLineupHistoryVsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.spaceShape;
      Space spaceShape = ViewBindings.findChildViewById(rootView, id);
      if (spaceShape == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvHistoryHint;
      AppCompatTextView tvHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MtViewBasketballLineupHistoryVsBinding((ConstraintLayout) rootView, llHistory,
          spaceShape, tvAwayTeam, tvData, tvHistoryHint, tvHomeTeam, tvScore, tvTableName, vBg,
          vLine);
    }
    // Reached only through a break. id names the failed lookup, and getResourceName converts it to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
