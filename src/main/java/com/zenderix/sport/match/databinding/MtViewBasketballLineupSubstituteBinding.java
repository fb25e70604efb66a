/*
 * Holds typed references to the views of the mt_view_basketball_lineup_substitute layout, so
 * callers can reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and calls the private constructor
 * only when all twelve are present; if a child is missing, it throws a NullPointerException
 * instead. Every field is final and set once in that constructor, so a binding always points at
 * one complete view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtViewBasketballLineupSubstituteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVerticalGuideLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivAwayTeamIcon;

  @NonNull
  public final AppCompatImageView ivHomeTeamIcon;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final LinearLayout llAwaySubstitute;

  @NonNull
  public final LinearLayout llHomeSubstitute;

  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvTableName;

  @NonNull
  public final View vBg;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private MtViewBasketballLineupSubstituteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVerticalGuideLine, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivAwayTeamIcon, @NonNull AppCompatImageView ivHomeTeamIcon,
      @NonNull AppCompatImageView ivVs, @NonNull LinearLayout llAwaySubstitute,
      @NonNull LinearLayout llHomeSubstitute, @NonNull Space spaceShape,
      @NonNull AppCompatTextView tvAwayTeamName, @NonNull AppCompatTextView tvHomeTeamName,
      @NonNull AppCompatTextView tvTableName, @NonNull View vBg) {
    this.rootView = rootView;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.clContent = clContent;
    this.ivAwayTeamIcon = ivAwayTeamIcon;
    this.ivHomeTeamIcon = ivHomeTeamIcon;
    this.ivVs = ivVs;
    this.llAwaySubstitute = llAwaySubstitute;
    this.llHomeSubstitute = llHomeSubstitute;
    this.spaceShape = spaceShape;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes get no parent to
   * build layout params from, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MtViewBasketballLineupSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewBasketballLineupSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot stays false so
    // that attaching happens only in the explicit step below. With attachToParent true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.mt_view_basketball_lineup_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first missing one, so only that one is
   * reported even if several are absent.
   */
  @NonNull
  public static MtViewBasketballLineupSubstituteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if the first four views exist but ivVs does not, the block is left at that
    // check with id equal to R.id.ivVs, the remaining seven views are never looked up, and the
    // message names ivVs.
    missingId: {
      id = R.id.centerVerticalGuideLine;
      Guideline centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamIcon;
      AppCompatImageView ivAwayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamIcon;
      AppCompatImageView ivHomeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivVs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.llAwaySubstitute;
      LinearLayout llAwaySubstitute = ViewBindings.findChildViewById(rootView, id);
      if (llAwaySubstitute == null) {
        break missingId;
      }

      id = R.id.llHomeSubstitute;
      LinearLayout llHomeSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSubstitute == null) {
        break missingId;
      }

      id = R.id.spaceShape;
      Space spaceShape = ViewBindings.findChildViewById(rootView, id);
      if (spaceShape == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new MtViewBasketballLineupSubstituteBinding((ConstraintLayout) rootView,
          centerVerticalGuideLine, clContent, ivAwayTeamIcon, ivHomeTeamIcon, ivVs,
          llAwaySubstitute, llHomeSubstitute, spaceShape, tvAwayTeamName, tvHomeTeamName,
          tvTableName, vBg);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
