/*
 * Binds the team-data layout, whose root is a MatchTeamActLiveView, to eleven typed child views
 * held as public final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every child by ID under the root and only then calls the private constructor. A
 * binding therefore exists only when all eleven children were found, so callers can use each field
 * without null checks; if any child is missing, bind throws instead.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.MatchTeamActLiveView;

public final class MtViewMatchTeamDataBinding implements ViewBinding {
  @NonNull
  private final MatchTeamActLiveView rootView;

  /**
   * Every public field is set once in the constructor, from a lookup that bind has already checked
   * for null.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final AppCompatImageView ivAwayTeamIcon;

  @NonNull
  public final AppCompatImageView ivHomeTeamIcon;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final ConstraintLayout llAct;

  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTableName;

  @NonNull
  public final View vBg;

  private MtViewMatchTeamDataBinding(@NonNull MatchTeamActLiveView rootView,
      @NonNull LinearLayout clContent, @NonNull AppCompatImageView ivAwayTeamIcon,
      @NonNull AppCompatImageView ivHomeTeamIcon, @NonNull AppCompatImageView ivVs,
      @NonNull ConstraintLayout llAct, @NonNull Space spaceShape,
      @NonNull AppCompatTextView tvAwayTeamName, @NonNull AppCompatTextView tvHomeTeamName,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTableName,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAwayTeamIcon = ivAwayTeamIcon;
    this.ivHomeTeamIcon = ivHomeTeamIcon;
    this.ivVs = ivVs;
    this.llAct = llAct;
    this.spaceShape = spaceShape;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvShare = tvShare;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
  }

  /**
   * Returns the root already typed as MatchTeamActLiveView, so callers can reach its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public MatchTeamActLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewMatchTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewMatchTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_view_match_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewMatchTeamDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first missing view, in the order listed here.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches below rootView; when no view has this ID the result is null,
      // and the null check jumps to the throw.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llAct;
      ConstraintLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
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

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a MatchTeamActLiveView.
      return new MtViewMatchTeamDataBinding((MatchTeamActLiveView) rootView, clContent,
          ivAwayTeamIcon, ivHomeTeamIcon, ivVs, llAct, spaceShape, tvAwayTeamName, tvHomeTeamName,
          tvShare, tvTableName, vBg);
    }
    // For example, if only tvShare is missing, id still holds R.id.tvShare here, and the exception
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
