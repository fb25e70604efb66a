/*
 * Wraps the lo_view_match_plan_list_loading layout. Its LinearLayout root is the only view held,
 * and bind does nothing beyond checking the root for null and casting it.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.lottery.R;

public final class LoViewMatchPlanListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoViewMatchPlanListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached, and its root's layout_ attributes are not resolved against any
   * parent.
   */
  @NonNull
  public static LoViewMatchPlanListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewMatchPlanListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it shapes the root's layout params; attaching is handled separately
    // just below.
    View root = inflater.inflate(R.layout.lo_view_match_plan_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewMatchPlanListLoadingBinding bind(@NonNull View rootView) {
    // The message names the parameter, so a null root fails at once with a clear cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new LoViewMatchPlanListLoadingBinding((LinearLayout) rootView);
  }
}
