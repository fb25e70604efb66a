/*
 * Maps the lo_view_lottery_playing_method layout onto typed references: a ConstraintLayout root
 * and twenty child views, so callers reach each widget through a field instead of by id. There are
 * two ways in. inflate builds the view tree, can add it to a parent, and then hands it to bind.
 * Callers that already hold the tree call bind directly. bind looks up every child once and passes
 * them to the private constructor, so each public field is non-null for the life of the object. If
 * any one id is absent, bind throws instead of returning a partial binding.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoViewLotteryPlayingMethodBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot; it is typed as ConstraintLayout because
   * bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVs;

  /**
   * A ConstraintLayout Group holds no children itself but refers to other views by id, so setting
   * its visibility applies to every view it refers to.
   */
  @NonNull
  public final Group gScore;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final AppCompatTextView tvInvalidMatch;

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
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRightScore;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final View vBg;

  @NonNull
  public final Space vGapBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMatchMask;

  @NonNull
  public final View vVs;

  /**
   * Stores each argument unchanged in the field of the same name. Only bind calls this, after
   * checking every view is non-null, which is what makes the public fields safe to dereference.
   */
  private LoViewLotteryPlayingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVs, @NonNull Group gScore, @NonNull AppCompatImageView ivLeftIcon,
      @NonNull AppCompatImageView ivRightIcon, @NonNull AppCompatImageView ivVs,
      @NonNull RelativeLayout rlResult, @NonNull AppCompatTextView tvInvalidMatch,
      @NonNull AppCompatTextView tvLeftScore, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchState,
      @NonNull AppCompatTextView tvMatchTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRightScore, @NonNull AppCompatTextView tvRightTeamName,
      @NonNull View vBg, @NonNull Space vGapBottom, @NonNull View vLine,
      @NonNull View vMatchMask, @NonNull View vVs) {
    this.rootView = rootView;
    this.clVs = clVs;
    this.gScore = gScore;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivVs = ivVs;
    this.rlResult = rlResult;
    this.tvInvalidMatch = tvInvalidMatch;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvRightScore = tvRightScore;
    this.tvRightTeamName = tvRightTeamName;
    this.vBg = vBg;
    this.vGapBottom = vGapBottom;
    this.vLine = vLine;
    this.vMatchMask = vMatchMask;
    this.vVs = vVs;
  }

  /**
   * Returns the exact view passed to bind. When inflated without attaching, add this view to a
   * hierarchy to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, and
   * the view is not added anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static LoViewLotteryPlayingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLotteryPlayingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // that suit the parent's class, yet leaves the moment of adding to the code below.
    View root = inflater.inflate(R.layout.lo_view_lottery_playing_method, parent, false);
    // attachToParent true needs a non-null parent; the root is appended as the parent's last child
    // before any child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's type as it is assigned. An id that points at a
   * different widget class therefore fails with ClassCastException, not with the missing-view
   * message, and so does a root that is not a ConstraintLayout.
   */
  @NonNull
  public static LoViewLotteryPlayingMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if tvMatchTime is the first absent view, the eleven lookups before it
    // succeeded and id equals R.id.tvMatchTime when control reaches the message code.
    missingId: {
      id = R.id.clVs;
      ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.gScore;
      Group gScore = ViewBindings.findChildViewById(rootView, id);
      if (gScore == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivVs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.tvInvalidMatch;
      AppCompatTextView tvInvalidMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidMatch == null) {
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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vGapBottom;
      Space vGapBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGapBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vMatchMask;
      View vMatchMask = ViewBindings.findChildViewById(rootView, id);
      if (vMatchMask == null) {
        break missingId;
      }

      id = R.id.vVs;
      View vVs = ViewBindings.findChildViewById(rootView, id);
      if (vVs == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new LoViewLotteryPlayingMethodBinding((ConstraintLayout) rootView, clVs, gScore,
          ivLeftIcon, ivRightIcon, ivVs, rlResult, tvInvalidMatch, tvLeftScore, tvLeftTeamName,
          tvMatchName, tvMatchState, tvMatchTime, tvName, tvRightScore, tvRightTeamName, vBg,
          vGapBottom, vLine, vMatchMask, vVs);
    }
    // Turns the numeric id into its full resource name, package, type and entry, so the message
    // says which view is missing; getResourceName throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code guarding against a mismatched layout
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
