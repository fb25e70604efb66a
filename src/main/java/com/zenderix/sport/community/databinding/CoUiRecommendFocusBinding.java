/*
 * Binds the co_ui_recommend_focus layout, which exposes no child views, only its ConstraintLayout
 * root through getRoot. Inflation still goes through bind as in the other bindings, but here bind
 * does no id lookups.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.community.R;

public final class CoUiRecommendFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CoUiRecommendFocusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoUiRecommendFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoUiRecommendFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.co_ui_recommend_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoUiRecommendFocusBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the @NonNull annotation, so a null view fails at once with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new CoUiRecommendFocusBinding((ConstraintLayout) rootView);
  }
}
