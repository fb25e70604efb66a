/*
 * Binds a layout consisting of one AppCompatTextView and nothing else, returning that view as the
 * root.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

public final class MtViewDayBarBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private MtViewDayBarBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewDayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewDayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater give the view layout
    // params of the parent's type before it is added.
    View root = inflater.inflate(R.layout.mt_view_day_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewDayBarBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is the parameter name; the cast below
    // would otherwise pass null through and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MtViewDayBarBinding((AppCompatTextView) rootView);
  }
}
