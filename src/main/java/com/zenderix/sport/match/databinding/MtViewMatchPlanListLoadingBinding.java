/*
 * Wraps the inflated match-plan loading layout. That layout's root must be a LinearLayout, and the
 * binding exposes only that root, with no child views to look up.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

/**
 * 赛程的加载中View
 */
public final class MtViewMatchPlanListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MtViewMatchPlanListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewMatchPlanListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewMatchPlanListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent supply layout params; attaching, when
    // asked for, happens through addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.mt_view_match_plan_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewMatchPlanListLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new MtViewMatchPlanListLoadingBinding((LinearLayout) rootView);
  }
}
