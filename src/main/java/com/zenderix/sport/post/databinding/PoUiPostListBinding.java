/*
 * Wraps the root ConstraintLayout of the po_ui_post_list layout in a ViewBinding: the inflate
 * overloads create the layout and pass its root to bind, which null-checks it and casts it.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.post.R;

public final class PoUiPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PoUiPostListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoUiPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoUiPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than parent, and parent
    // only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.po_ui_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoUiPostListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PoUiPostListBinding((ConstraintLayout) rootView);
  }
}
