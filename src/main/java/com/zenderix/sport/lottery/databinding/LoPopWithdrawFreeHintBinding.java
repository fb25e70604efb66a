/*
 * Gives typed access to the root ConstraintLayout of the lo_pop_withdraw_free_hint layout and to
 * its tvConfirm, tvTitle and vLine children. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind returns an instance only when all three children are
 * found, so no field of a returned binding is null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoPopWithdrawFreeHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private LoPopWithdrawFreeHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoPopWithdrawFreeHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoPopWithdrawFreeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a given parent only supplies layout
    // parameters; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.lo_pop_withdraw_free_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoPopWithdrawFreeHintBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. id keeps the last ID tried, so
    // the message names the first absent view in the order tvConfirm, tvTitle, vLine.
    missingId: {
      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LoPopWithdrawFreeHintBinding((ConstraintLayout) rootView, tvConfirm, tvTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
