/*
 * Binds the fo_ui_focus_list layout, which exposes no child views, only its ConstraintLayout root
 * through getRoot. inflate builds the tree and passes it to bind, which only checks that the root
 * is non-null and then casts it.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.focus.R;

public final class FoUiFocusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FoUiFocusListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoUiFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoUiFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fo_ui_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoUiFocusListBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new FoUiFocusListBinding((ConstraintLayout) rootView);
  }
}
