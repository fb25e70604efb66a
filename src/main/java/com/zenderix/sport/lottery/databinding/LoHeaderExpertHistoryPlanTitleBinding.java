/*
 * Inflates or wraps a layout whose root is a single AppCompatTextView and returns that view from
 * getRoot, with no child lookups.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.lottery.R;

/**
 * lo_header_expert_history_plan_title has no bound children; its root is the title text.
 */
public final class LoHeaderExpertHistoryPlanTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LoHeaderExpertHistoryPlanTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoHeaderExpertHistoryPlanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoHeaderExpertHistoryPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies LayoutParams, and addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.lo_header_expert_history_plan_title, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoHeaderExpertHistoryPlanTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit test is the only check. It fails early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
    return new LoHeaderExpertHistoryPlanTitleBinding((AppCompatTextView) rootView);
  }
}
