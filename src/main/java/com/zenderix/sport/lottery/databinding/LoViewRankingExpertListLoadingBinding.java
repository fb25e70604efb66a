/*
 * Wraps the lo_view_ranking_expert_list_loading layout, whose root is a LinearLayout, in a binding
 * that exposes only that root. No children are looked up, so bind succeeds for any LinearLayout.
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

public final class LoViewRankingExpertListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoViewRankingExpertListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewRankingExpertListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewRankingExpertListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lo_view_ranking_expert_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewRankingExpertListLoadingBinding bind(@NonNull View rootView) {
    // The root gets an explicit null check because no child lookup would otherwise touch it. A
    // root that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoViewRankingExpertListLoadingBinding((LinearLayout) rootView);
  }
}
