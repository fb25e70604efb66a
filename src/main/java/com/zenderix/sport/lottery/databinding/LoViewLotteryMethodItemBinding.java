/*
 * Binds the lo_view_lottery_method_item layout, whose root is a LotteryPlayingItemView holding an
 * image, three text views and a plain background view. Besides standalone inflation, bind is
 * called by the three and four item bindings on each included item root. So every item in those
 * layouts passes through the same checks here.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.LotteryPlayingItemView;

public final class LoViewLotteryMethodItemBinding implements ViewBinding {
  @NonNull
  private final LotteryPlayingItemView rootView;

  @NonNull
  public final AppCompatImageView ivLottery;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Declared as plain View, so any view type under that id is accepted.
   */
  @NonNull
  public final View vNameBg;

  private LoViewLotteryMethodItemBinding(@NonNull LotteryPlayingItemView rootView,
      @NonNull AppCompatImageView ivLottery, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvValue,
      @NonNull View vNameBg) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvValue = tvValue;
    this.vNameBg = vNameBg;
  }

  @Override
  @NonNull
  public LotteryPlayingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewLotteryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used when an item is created on its own; parent only supplies layout params unless
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LoViewLotteryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_lottery_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivLottery, tvName, tvRecommend, tvValue, vNameBg; the first null
   * breaks out with id set to that entry, so missing tvName and vNameBg together report only
   * tvName.
   */
  @NonNull
  public static LoViewLotteryMethodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLottery;
      AppCompatImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vNameBg;
      View vNameBg = ViewBindings.findChildViewById(rootView, id);
      if (vNameBg == null) {
        break missingId;
      }

      // The cast requires the item root to be a LotteryPlayingItemView; a different root type
      // throws ClassCastException after all five children were found.
      return new LoViewLotteryMethodItemBinding((LotteryPlayingItemView) rootView, ivLottery,
          tvName, tvRecommend, tvValue, vNameBg);
    }
    // Resolves the failed id to its resource name, so the error from a nested item bind names the
    // inner child, such as one ending in id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
