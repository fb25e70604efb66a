/*
 * Wraps the lo_view_plan_order_detail_match layout, whose root is itself an AppCompatTextView. The
 * same view is exposed both as the root and as tvMatchName, so bind looks up nothing and only
 * checks and casts the root.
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

public final class LoViewPlanOrderDetailMatchBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, not to a child, so changes made through either
   * reference show in both.
   */
  @NonNull
  public final AppCompatTextView tvMatchName;

  private LoViewPlanOrderDetailMatchBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMatchName) {
    this.rootView = rootView;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewPlanOrderDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the text view unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewPlanOrderDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_plan_order_detail_match, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewPlanOrderDetailMatchBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, and reports the parameter by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is the text view, so a root of any other class fails here
    // with ClassCastException.
    AppCompatTextView tvMatchName = (AppCompatTextView) rootView;

    // Passes the same object twice, once as the root and once as tvMatchName.
    return new LoViewPlanOrderDetailMatchBinding((AppCompatTextView) rootView, tvMatchName);
  }
}
