/*
 * Gives typed access to the po_recommend_hot_match_item layout. Its root is a ConstraintLayout
 * holding a Group, three image views, a nested ConstraintLayout and seven text views. inflate
 * creates the tree, and bind resolves all twelve children by id in the order the fields are
 * declared before the private constructor stores them. If any lookup returns null, bind throws
 * instead of returning, so every field of a built binding is non-null. The binding holds
 * references only; setting text, images or visibility is left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoRecommendHotMatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * view's visibility overrides that of its members.
   */
  @NonNull
  public final Group gMatchState;

  @NonNull
  public final AppCompatImageView ivAwayTeam;

  @NonNull
  public final AppCompatImageView ivHomeTeam;

  @NonNull
  public final AppCompatImageView ivState;

  /**
   * Typed as ConstraintLayout; bind's typed assignment throws ClassCastException if the view under
   * this id is another class.
   */
  @NonNull
  public final ConstraintLayout rlState;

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
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final AppCompatTextView tvRound;

  private PoRecommendHotMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gMatchState, @NonNull AppCompatImageView ivAwayTeam,
      @NonNull AppCompatImageView ivHomeTeam, @NonNull AppCompatImageView ivState,
      @NonNull ConstraintLayout rlState, @NonNull AppCompatTextView tvAwayScore,
      @NonNull AppCompatTextView tvAwayTeam, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeam, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvMatchTime, @NonNull AppCompatTextView tvRound) {
    this.rootView = rootView;
    this.gMatchState = gMatchState;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivState = ivState;
    this.rlState = rlState;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoRecommendHotMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container, the root's layout_ attributes produce no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoRecommendHotMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.po_recommend_hot_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoRecommendHotMatchItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gMatchState;
      // findChildViewById searches below rootView, so each id checked here must belong to a
      // descendant of the root.
      Group gMatchState = ViewBindings.findChildViewById(rootView, id);
      if (gMatchState == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      AppCompatImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      AppCompatImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rlState;
      ConstraintLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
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

      id = R.id.tvMatchTime;
      AppCompatTextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvRound;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // All twelve views were found; the root cast to ConstraintLayout comes last.
      return new PoRecommendHotMatchItemBinding((ConstraintLayout) rootView, gMatchState,
          ivAwayTeam, ivHomeTeam, ivState, rlState, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam,
          tvMatchName, tvMatchTime, tvRound);
    }
    // Example: with tvMatchName missing, the block exits right after id is set to
    // R.id.tvMatchName. The message then names tvMatchName even if tvMatchTime and tvRound are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
