/*
 * Wraps the lo_view_write_lottery_type_name layout, whose root is a single AppCompatTextView, in a
 * binding with no other fields. Callers reach that text view through getRoot.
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

public final class LoViewWriteLotteryTypeNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LoViewWriteLotteryTypeNameBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewWriteLotteryTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewWriteLotteryTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view itself, which bind then casts. With true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.lo_view_write_lottery_type_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewWriteLotteryTypeNameBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any other class fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoViewWriteLotteryTypeNameBinding((AppCompatTextView) rootView);
  }
}
