/*
 * Binds one hot match row: home and away team images, names and scores, match name, time and
 * state, markers for hot and playing, a state container with its group, a spacer and a separator
 * view. Inflate builds the root and bind resolves all fifteen children beneath it in the field
 * order, which is alphabetical by id name. The first missing id ends the search and is reported,
 * and otherwise every view is stored in a final field with the root.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoChannelHotMatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the row, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMatchState;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to each view it references.
   */
  @NonNull
  public final Group gMatchState;

  @NonNull
  public final AppCompatImageView ivAwayTeam;

  @NonNull
  public final AppCompatImageView ivHomeTeam;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeam;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeam;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchState;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final View vVs;

  private PoChannelHotMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchState, @NonNull Group gMatchState,
      @NonNull AppCompatImageView ivAwayTeam, @NonNull AppCompatImageView ivHomeTeam,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivPlaying,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvAwayScore,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvMatchState, @NonNull AppCompatTextView tvMatchTime,
      @NonNull View vVs) {
    this.rootView = rootView;
    this.clMatchState = clMatchState;
    this.gMatchState = gMatchState;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivHot = ivHot;
    this.ivPlaying = ivPlaying;
    this.spaceBottom = spaceBottom;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.vVs = vVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoChannelHotMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoChannelHotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only provides layout parameters. Attaching
    // happens solely through addView when attachToParent is true, and a null parent in that case
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.po_channel_hot_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoChannelHotMatchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.clMatchState;
      // The lookup searches beneath rootView, so clMatchState can be found even though it holds
      // other views that are looked up separately.
      ConstraintLayout clMatchState = ViewBindings.findChildViewById(rootView, id);
      if (clMatchState == null) {
        break missingId;
      }

      id = R.id.gMatchState;
      Group gMatchState = ViewBindings.findChildViewById(rootView, id);
      if (gMatchState == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      // Home and away views share types and differ only by id. A layout that swaps the two ids
      // still binds but fills the wrong fields, and no check here catches that.
      AppCompatImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      AppCompatImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivHot;
      // The assigned type sets the expected class, so a view of an unrelated class with this id
      // throws ClassCastException at this assignment instead of the missing-view error.
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      AppCompatTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      AppCompatTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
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

      id = R.id.vVs;
      // Typed as plain View, so any view class with this id is accepted.
      View vVs = ViewBindings.findChildViewById(rootView, id);
      if (vVs == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups pass. The cast then demands a
      // ConstraintLayout root and throws ClassCastException for any other type.
      return new PoChannelHotMatchItemBinding((ConstraintLayout) rootView, clMatchState, gMatchState,
          ivAwayTeam, ivHomeTeam, ivHot, ivPlaying, spaceBottom, tvAwayScore, tvAwayTeam,
          tvHomeScore, tvHomeTeam, tvMatchName, tvMatchState, tvMatchTime, vVs);
    }
    // With several gaps only the earliest is named. If ivHot and tvMatchTime are both absent, the
    // fifth check fails with R.id.ivHot, and the later checks, tvMatchTime among them, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
