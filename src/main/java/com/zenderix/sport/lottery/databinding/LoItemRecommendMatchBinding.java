/*
 * Binds the views of the lo_item_recommend_match layout to typed fields. inflate inflates the
 * layout and hands its root to bind, which looks up ten required children by id in declaration
 * order. bind builds the binding only if all ten are present; the first absent id stops the search
 * and is reported in a NullPointerException. Because the constructor is private, each instance has
 * every field set to a found view, so callers need no null checks on them.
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

public final class LoItemRecommendMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivRightTeamIcon;

  /**
   * Held as a LinearLayout, so the view carrying this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llPlan;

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
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final View vVs;

  /**
   * Only bind calls this constructor, and only after all ten lookups have returned a view.
   */
  private LoItemRecommendMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftTeamIcon, @NonNull AppCompatImageView ivRightTeamIcon,
      @NonNull LinearLayout llPlan, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchState,
      @NonNull AppCompatTextView tvMatchTime, @NonNull AppCompatTextView tvPlanCount,
      @NonNull AppCompatTextView tvRightTeamName, @NonNull View vVs) {
    this.rootView = rootView;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightTeamIcon = ivRightTeamIcon;
    this.llPlan = llPlan;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvMatchTime = tvMatchTime;
    this.tvPlanCount = tvPlanCount;
    this.tvRightTeamName = tvRightTeamName;
    this.vVs = vVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemRecommendMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; add getRoot()
    // to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemRecommendMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so inflate always returns the layout root
    // itself. Attaching, when requested, happens separately through addView, and bind receives the
    // same root in both cases.
    View root = inflater.inflate(R.layout.lo_item_recommend_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemRecommendMatchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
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
      // findChildViewById is generic, so assigning its result here casts it, and a view of another
      // type under this id throws ClassCastException instead of returning null.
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

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.vVs;
      View vVs = ViewBindings.findChildViewById(rootView, id);
      if (vVs == null) {
        break missingId;
      }

      // The cast means the root element of lo_item_recommend_match has to be a ConstraintLayout.
      return new LoItemRecommendMatchBinding((ConstraintLayout) rootView, ivLeftTeamIcon,
          ivRightTeamIcon, llPlan, tvLeftTeamName, tvMatchName, tvMatchState, tvMatchTime,
          tvPlanCount, tvRightTeamName, vVs);
    }
    // id holds whichever lookup failed first. If tvMatchTime is absent, the message ends with the
    // package-qualified name id/tvMatchTime, and tvPlanCount, tvRightTeamName and vVs are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
