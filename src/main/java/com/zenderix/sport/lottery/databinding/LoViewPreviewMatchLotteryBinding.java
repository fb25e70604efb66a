/*
 * Holds typed references to the views of the lo_view_preview_match_lottery layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view that already exists. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup finds a
 * view. The first missing id ends the search with a NullPointerException that names that id. The
 * icLottery child is wrapped in its own nested binding, and its inner views are reached through
 * that object.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

/**
 * One match of the plan preview: lottery type, match, both teams and the picked odds.
 */
public final class LoViewPreviewMatchLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoViewWriteLotteryMethod4ItemBinding icLottery;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvLotteryType;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchTime;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  /**
   * Only bind calls this private constructor, and it does so after every lookup has returned a
   * view, so no field is ever null.
   */
  private LoViewPreviewMatchLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoViewWriteLotteryMethod4ItemBinding icLottery,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatTextView tvLeftTeamName, @NonNull AppCompatTextView tvLotteryType,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchTime,
      @NonNull AppCompatTextView tvRightTeamName) {
    this.rootView = rootView;
    this.icLottery = icLottery;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLotteryType = tvLotteryType;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvRightTeamName = tvRightTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewPreviewMatchLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewPreviewMatchLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than parent. Passing parent still lets the root's layout params be generated for it.
    // Attaching, if asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.lo_view_preview_match_lottery, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewPreviewMatchLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, while full success
    // returns from inside it, so that code runs only on failure.
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names the
      // first one here; with both icLottery and tvMatchTime absent, it reports icLottery.
      id = R.id.icLottery;
      View icLottery = ViewBindings.findChildViewById(rootView, id);
      if (icLottery == null) {
        break missingId;
      }
      LoViewWriteLotteryMethod4ItemBinding binding_icLottery = LoViewWriteLotteryMethod4ItemBinding.bind(icLottery);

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

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvLotteryType;
      AppCompatTextView tvLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryType == null) {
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

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // The cast needs the passed view to be the layout's ConstraintLayout root; a view of another
      // type throws ClassCastException even when every child is found.
      return new LoViewPreviewMatchLotteryBinding((ConstraintLayout) rootView, binding_icLottery,
          ivLeftIcon, ivRightIcon, tvLeftTeamName, tvLotteryType, tvMatchName, tvMatchTime,
          tvRightTeamName);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the id in package:type/entry form, so the message carries the full
    // resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
