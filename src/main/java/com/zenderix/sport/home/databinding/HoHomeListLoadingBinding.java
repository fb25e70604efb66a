/*
 * Wraps the LinearLayout root of ho_home_list_loading. The view is either inflated here or handed
 * in by HoUiHomeBinding for its included icSkeleton view.
 */
package com.zenderix.sport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.home.R;

/**
 * ho_home_list_loading has no bound children. Only its LinearLayout root is held.
 */
public final class HoHomeListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HoHomeListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoHomeListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoHomeListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; the root is added to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ho_home_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoHomeListLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind fails only on a null view or, through this cast, on a
    // root that is not a LinearLayout, as with an icSkeleton include of another type.
    return new HoHomeListLoadingBinding((LinearLayout) rootView);
  }
}
