/*
 * Wraps the lo_ui_lottery layout in a binding that holds only its ConstraintLayout root. No child
 * is looked up by id.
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

public final class LoUiLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoUiLotteryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked. That step needs
   * parent to be non-null.
   */
  @NonNull
  public static LoUiLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only that the view is non-null and is a ConstraintLayout. A null rootView fails with a
   * NullPointerException whose message is rootView.
   */
  @NonNull
  public static LoUiLotteryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LoUiLotteryBinding((ConstraintLayout) rootView);
  }
}
