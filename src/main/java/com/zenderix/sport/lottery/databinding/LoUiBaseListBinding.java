/*
 * Wraps the lo_ui_base_list layout in a binding that holds only its ConstraintLayout root and
 * looks up no children by id.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.lottery.R;

import java.util.Objects;

public final class LoUiBaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoUiBaseListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, there are only two checks. The null test throws a
   * NullPointerException with the message rootView. The cast throws ClassCastException if the root
   * is not a ConstraintLayout.
   */
  @NonNull
  public static LoUiBaseListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LoUiBaseListBinding((ConstraintLayout) rootView);
  }
}
