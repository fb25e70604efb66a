/*
 * Wraps the re_view_payment layout, whose root is the only bound view, so binding needs no child
 * lookups. inflate creates the tree detached, adds it to the given parent only on request, and
 * passes the root to bind, which only checks for null and casts.
 */
package com.zenderix.sport.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.recharge.R;

/**
 * re_view_payment has no bound children; its root is one payment channel row.
 */
public final class ReViewPaymentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ReViewPaymentBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the returned view as the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.re_view_payment, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReViewPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be an AppCompatTextView; any other view type fails with
    // ClassCastException.
    return new ReViewPaymentBinding((AppCompatTextView) rootView);
  }
}
