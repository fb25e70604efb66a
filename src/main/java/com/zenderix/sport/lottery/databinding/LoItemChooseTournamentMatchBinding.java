/*
 * Holds typed references to the ten child views of the lo_item_choose_tournament_match layout. The
 * inflate overloads create the layout and hand its root to bind, or a caller can bind an existing
 * view directly. bind checks each child in a fixed order and builds the instance only when all are
 * present, so every public field is non-null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemChooseTournamentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivRightTeamIcon;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final AppCompatTextView tvPlanCount;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final View vBottomLine;

  /**
   * Declared as AppCompatImageView, so the layout must put an image view under vVs. A plain View
   * there throws ClassCastException during the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView vVs;

  /**
   * Private, so instances come only from bind, after all ten children have been found.
   */
  private LoItemChooseTournamentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftTeamIcon, @NonNull AppCompatImageView ivRightTeamIcon,
      @NonNull LinearLayout llPlan, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchTime,
      @NonNull AppCompatTextView tvPlanCount, @NonNull AppCompatTextView tvRightTeamName,
      @NonNull View vBottomLine, @NonNull AppCompatImageView vVs) {
    this.rootView = rootView;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightTeamIcon = ivRightTeamIcon;
    this.llPlan = llPlan;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvPlanCount = tvPlanCount;
    this.tvRightTeamName = tvRightTeamName;
    this.vBottomLine = vBottomLine;
    this.vVs = vVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemChooseTournamentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemChooseTournamentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself, which bind expects. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.lo_item_choose_tournament_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemChooseTournamentMatchBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so after any break, id names the first child missing in
    // the listed order. If only tvMatchTime is absent, for instance, the message names
    // tvMatchTime.
    missingId: {
      id = R.id.ivLeftTeamIcon;
      AppCompatImageView ivLeftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivRightTeamIcon;
      AppCompatImageView ivRightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamIcon == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      AppCompatTextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvPlanCount;
      AppCompatTextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vVs;
      AppCompatImageView vVs = ViewBindings.findChildViewById(rootView, id);
      if (vVs == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once every lookup has passed, so a wrong root
      // type is reported after the children are confirmed.
      return new LoItemChooseTournamentMatchBinding((ConstraintLayout) rootView, ivLeftTeamIcon,
          ivRightTeamIcon, llPlan, tvLeftTeamName, tvMatchName, tvMatchTime, tvPlanCount,
          tvRightTeamName, vBottomLine, vVs);
    }
    // The resource name, not the numeric id, goes into the message, so the failure text points at
    // the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
