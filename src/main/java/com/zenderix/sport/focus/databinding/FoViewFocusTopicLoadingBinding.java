/*
 * Binds the fo_view_focus_topic_loading layout, whose root is a LinearLayout and whose children
 * get no fields here, so callers reach only the root through getRoot. Both inflate overloads end
 * in bind, which null-checks the root and casts it.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.focus.R;

public final class FoViewFocusTopicLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FoViewFocusTopicLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoViewFocusTopicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoViewFocusTopicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fo_view_focus_topic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoViewFocusTopicLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a LinearLayout root, so a ConstraintLayout root like the ones the item
    // bindings use would throw ClassCastException.
    return new FoViewFocusTopicLoadingBinding((LinearLayout) rootView);
  }
}
