/*
 * Binds the lo_view_write_plan_match_lottery layout, whose root view is itself a
 * WriteLotteryMatchPlanView, so getRoot returns that custom type. Besides text and image views, it
 * exposes a ConstraintLayout Group, a Lottie animation view and a RelativeLayout container. The
 * inflate overloads end in bind, which looks up ten children by id in a fixed order. bind
 * constructs the binding only when all ten are found, and otherwise throws a NullPointerException
 * that names the first missing id. bind also needs the given view to be a
 * WriteLotteryMatchPlanView.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.WriteLotteryMatchPlanView;

/**
 * The root is the WriteLotteryMatchPlanView itself: the chosen match, its loading and retry
 * states, and the container of the lottery picker.
 */
public final class LoViewWritePlanMatchLotteryBinding implements ViewBinding {
  /**
   * Typed as the custom view class, so getRoot hands back a WriteLotteryMatchPlanView without a
   * cast at call sites.
   */
  @NonNull
  private final WriteLotteryMatchPlanView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides those views together.
   */
  @NonNull
  public final Group gMatch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivRightTeamIcon;

  /**
   * Typed as LottieAnimationView, so callers drive it with Lottie playback calls.
   */
  @NonNull
  public final LottieAnimationView pbLoading;

  /**
   * Typed as RelativeLayout, so callers can add or remove child views in it.
   */
  @NonNull
  public final RelativeLayout rlLottery;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  /**
   * Only bind calls this, after all ten lookups succeed, so each field holds a view.
   */
  private LoViewWritePlanMatchLotteryBinding(@NonNull WriteLotteryMatchPlanView rootView,
      @NonNull Group gMatch, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivLeftTeamIcon, @NonNull AppCompatImageView ivRightTeamIcon,
      @NonNull LottieAnimationView pbLoading, @NonNull RelativeLayout rlLottery,
      @NonNull AppCompatTextView tvLeftTeamName, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvRetry, @NonNull AppCompatTextView tvRightTeamName) {
    this.rootView = rootView;
    this.gMatch = gMatch;
    this.ivDelete = ivDelete;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightTeamIcon = ivRightTeamIcon;
    this.pbLoading = pbLoading;
    this.rlLottery = rlLottery;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchName = tvMatchName;
    this.tvRetry = tvRetry;
    this.tvRightTeamName = tvRightTeamName;
  }

  @Override
  @NonNull
  public WriteLotteryMatchPlanView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewWritePlanMatchLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewWritePlanMatchLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. parent still
    // supplies the layout params, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.lo_view_write_plan_match_lottery, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewWritePlanMatchLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // A break leaves this block for the throw below; the only normal exit is the return inside.
    missingId: {
      // Lookups run in this order, so with both gMatch and tvRetry missing, the exception names
      // gMatch.
      id = R.id.gMatch;
      Group gMatch = ViewBindings.findChildViewById(rootView, id);
      if (gMatch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlLottery;
      RelativeLayout rlLottery = ViewBindings.findChildViewById(rootView, id);
      if (rlLottery == null) {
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

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // The root must be a WriteLotteryMatchPlanView; a view of another type passes every lookup
      // and then fails here with ClassCastException.
      return new LoViewWritePlanMatchLotteryBinding((WriteLotteryMatchPlanView) rootView, gMatch,
          ivDelete, ivLeftTeamIcon, ivRightTeamIcon, pbLoading, rlLottery, tvLeftTeamName,
          tvMatchName, tvRetry, tvRightTeamName);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the failed id's full package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
