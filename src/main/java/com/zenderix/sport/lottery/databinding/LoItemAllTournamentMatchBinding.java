/*
 * Holds typed references to the fifteen child views of the lo_item_all_tournament_match layout, so
 * callers can fill a row without repeating id lookups. Both inflate overloads build the layout and
 * pass its root to bind. You can also call bind directly on a view that is already inflated. bind
 * finds every child by id and passes them all to the private constructor. The object only stores
 * references, which are assigned once in the constructor and never changed.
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

public final class LoItemAllTournamentMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout, so callers
   * get the concrete layout type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivRightTeamIcon;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final AppCompatTextView tvIntelligence;

  @NonNull
  public final AppCompatTextView tvLeftScore;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchState;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final AppCompatTextView tvPlanCount;

  @NonNull
  public final AppCompatTextView tvRightScore;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  @NonNull
  public final View vBottomLine;

  /**
   * Declared as a plain View, so any widget placed under this id passes the lookup in bind.
   */
  @NonNull
  public final View vVs;

  /**
   * Only bind calls this constructor, and it does so after every lookup succeeds, so no field of
   * an instance is ever null.
   */
  private LoItemAllTournamentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftTeamIcon, @NonNull AppCompatImageView ivRightTeamIcon,
      @NonNull LinearLayout llPlan, @NonNull AppCompatTextView tvIntelligence,
      @NonNull AppCompatTextView tvLeftScore, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchState,
      @NonNull AppCompatTextView tvMatchTime, @NonNull AppCompatTextView tvPlanCount,
      @NonNull AppCompatTextView tvRightScore, @NonNull AppCompatTextView tvRightTeamName,
      @NonNull AppCompatTextView tvTotalScore, @NonNull View vBottomLine, @NonNull View vVs) {
    this.rootView = rootView;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightTeamIcon = ivRightTeamIcon;
    this.llPlan = llPlan;
    this.tvIntelligence = tvIntelligence;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvPlanCount = tvPlanCount;
    this.tvRightScore = tvRightScore;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTotalScore = tvTotalScore;
    this.vBottomLine = vBottomLine;
    this.vVs = vVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters in the root XML that need a parent are not resolved, and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static LoItemAllTournamentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static LoItemAllTournamentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the inflater use parent only to build layout
    // params. inflate therefore returns the layout root rather than the parent, which is what bind
    // needs, and the actual attach is done by addView below.
    View root = inflater.inflate(R.layout.lo_item_all_tournament_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemAllTournamentMatchBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the one
    // that failed. For example, if both icons and llPlan are found but tvIntelligence is not, id
    // equals R.id.tvIntelligence at the break.
    missingId: {
      id = R.id.ivLeftTeamIcon;
      // findChildViewById is generic, so assigning its result to AppCompatImageView adds a cast. A
      // view of another type under this id therefore throws ClassCastException here instead of
      // breaking out.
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

      id = R.id.tvIntelligence;
      AppCompatTextView tvIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligence == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      AppCompatTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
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

      id = R.id.tvMatchState;
      AppCompatTextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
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

      id = R.id.tvRightScore;
      AppCompatTextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      AppCompatTextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vVs;
      View vVs = ViewBindings.findChildViewById(rootView, id);
      if (vVs == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A missing child is therefore
      // reported before a root that is not a ConstraintLayout fails with ClassCastException.
      return new LoItemAllTournamentMatchBinding((ConstraintLayout) rootView, ivLeftTeamIcon,
          ivRightTeamIcon, llPlan, tvIntelligence, tvLeftScore, tvLeftTeamName, tvMatchName,
          tvMatchState, tvMatchTime, tvPlanCount, tvRightScore, tvRightTeamName, tvTotalScore,
          vBottomLine, vVs);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/tvMatchState and names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try block, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
