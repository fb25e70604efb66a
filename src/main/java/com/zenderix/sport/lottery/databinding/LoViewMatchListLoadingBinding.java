/*
 * Wraps the lo_view_match_list_loading layout, whose LinearLayout root is the only view this
 * binding exposes. inflate builds the tree and passes it to bind, which only checks the root and
 * casts it.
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

public final class LoViewMatchListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoViewMatchListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached with no parent to resolve its layout params; add getRoot()
   * yourself.
   */
  @NonNull
  public static LoViewMatchListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewMatchListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_match_list_loading, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewMatchListLoadingBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but the check still gives a named NullPointerException
    // if a null arrives.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; with no children to look up
    // there is no missing-id path.
    return new LoViewMatchListLoadingBinding((LinearLayout) rootView);
  }
}
