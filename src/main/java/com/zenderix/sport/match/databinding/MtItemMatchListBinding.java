/*
 * Binds the match list row layout, which holds two teams' icons, names and scores, match name,
 * time, clock and state texts, live links, and a versus block, all under a ConstraintLayout root.
 * inflate creates the row from its layout and always ends in bind, which resolves eighteen child
 * ids one after another. A binding exists only if every lookup succeeds, so each public field is
 * non-null for its whole life. The first failed lookup stops the walk and becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clLive;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final Group gScore;

  @NonNull
  public final AppCompatImageView icVs;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvLeftScore;

  @NonNull
  public final AppCompatTextView tvLiveCartoon;

  @NonNull
  public final AppCompatTextView tvLiveVideo;

  @NonNull
  public final AppCompatTextView tvMatchClock;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchState;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final AppCompatTextView tvRightScore;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vVs;

  /**
   * Private and called only from bind, after all eighteen views have been found, so no field is
   * ever null.
   */
  private MtItemMatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clLive, @NonNull ConstraintLayout clVs, @NonNull Group gScore,
      @NonNull AppCompatImageView icVs, @NonNull AppCompatImageView ivLeftIcon,
      @NonNull AppCompatImageView ivRightIcon, @NonNull AppCompatTextView tvLeftScore,
      @NonNull AppCompatTextView tvLiveCartoon, @NonNull AppCompatTextView tvLiveVideo,
      @NonNull AppCompatTextView tvMatchClock, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvMatchState, @NonNull AppCompatTextView tvMatchTime,
      @NonNull AppCompatTextView tvRightScore, @NonNull AppCompatTextView tvRightTeamName,
      @NonNull AppCompatTextView tvTeamName, @NonNull View vBottomLine, @NonNull View vVs) {
    this.rootView = rootView;
    this.clLive = clLive;
    this.clVs = clVs;
    this.gScore = gScore;
    this.icVs = icVs;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftScore = tvLeftScore;
    this.tvLiveCartoon = tvLiveCartoon;
    this.tvLiveVideo = tvLiveVideo;
    this.tvMatchClock = tvMatchClock;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvRightScore = tvRightScore;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTeamName = tvTeamName;
    this.vBottomLine = vBottomLine;
    this.vVs = vVs;
  }

  /**
   * Returns the root view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to turn them into
    // layout parameters at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the parent is used only for layout parameters. This
    // keeps attaching under the control of the flag below.
    View root = inflater.inflate(R.layout.mt_item_match_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each step sets id, looks the child up, and breaks out on null. Because of this, id after the
    // block is always the first missing id in the order listed. For example, if clLive through
    // tvMatchClock are present but tvMatchName is absent, the walk stops at R.id.tvMatchName, and
    // the remaining seven lookups never run.
    missingId: {
      id = R.id.clLive;
      // The result is cast to the declared type on assignment, so a child with this id but another
      // class, such as a plain View, throws ClassCastException instead of taking the null path.
      LinearLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clVs;
      // clVs is looked up anywhere below the root by id, so it is found whether or not it is a
      // direct child.
      ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.gScore;
      // gScore must be found like any other child. A layout without it fails here, even though a
      // Group draws nothing itself.
      Group gScore = ViewBindings.findChildViewById(rootView, id);
      if (gScore == null) {
        break missingId;
      }

      id = R.id.icVs;
      AppCompatImageView icVs = ViewBindings.findChildViewById(rootView, id);
      if (icVs == null) {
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

      id = R.id.tvLeftScore;
      AppCompatTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvLiveCartoon;
      AppCompatTextView tvLiveCartoon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCartoon == null) {
        break missingId;
      }

      id = R.id.tvLiveVideo;
      AppCompatTextView tvLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvMatchClock;
      AppCompatTextView tvMatchClock = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchClock == null) {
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

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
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

      // All eighteen children are non-null at this point. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MtItemMatchListBinding((ConstraintLayout) rootView, clLive, clVs, gScore, icVs,
          ivLeftIcon, ivRightIcon, tvLeftScore, tvLiveCartoon, tvLiveVideo, tvMatchClock, tvMatchName,
          tvMatchState, tvMatchTime, tvRightScore, tvRightTeamName, tvTeamName, vBottomLine, vVs);
    }
    // Only the break path reaches this line. The message ends with the full resource name of the
    // missing id, such as the name for tvMatchName in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
