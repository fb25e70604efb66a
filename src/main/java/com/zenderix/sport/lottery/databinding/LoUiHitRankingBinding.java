/*
 * Binds the lo_ui_hit_ranking layout. bind finds three AppCompatTextView children and a ViewPager,
 * all under a ConstraintLayout root, by id and keeps them in public final fields. inflate builds
 * the tree and passes its root to bind. bind throws a NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.sport.lottery.R;

public final class LoUiHitRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvQuarter;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * The pager is only located here. This class sets no adapter and no current page on it.
   */
  @NonNull
  public final ViewPager viewPager;

  private LoUiHitRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvQuarter,
      @NonNull AppCompatTextView tvWeek, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvQuarter = tvQuarter;
    this.tvWeek = tvWeek;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiHitRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so bind always receives the layout root.
   */
  @NonNull
  public static LoUiHitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_hit_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is tvMonth, tvQuarter, tvWeek, viewPager. If both tvWeek and viewPager are
   * missing, the message names only tvWeek, because the block is left at the first miss.
   */
  @NonNull
  public static LoUiHitRankingBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvQuarter;
      AppCompatTextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LoUiHitRankingBinding((ConstraintLayout) rootView, tvMonth, tvQuarter, tvWeek,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
