/*
 * Gives typed access to tvCancel, tvCancelWrite and tvSaveDraft of the lo_dialog_cancel_write_plan
 * layout under a LinearLayout root. The constructor is private, so an instance exists only after
 * bind has found all three views. bind checks them in declaration order and throws for the first
 * absent one, leaving later views unsearched.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoDialogCancelWritePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCancelWrite;

  @NonNull
  public final AppCompatTextView tvSaveDraft;

  /**
   * All three parameters are AppCompatTextView, so swapping two in the call from bind would still
   * compile.
   */
  private LoDialogCancelWritePlanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCancelWrite,
      @NonNull AppCompatTextView tvSaveDraft) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCancelWrite = tvCancelWrite;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogCancelWritePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogCancelWritePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_dialog_cancel_write_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup makes the first lookup return null, so the error then names
   * tvCancel.
   */
  @NonNull
  public static LoDialogCancelWritePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelWrite;
      AppCompatTextView tvCancelWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWrite == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      AppCompatTextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      return new LoDialogCancelWritePlanBinding((LinearLayout) rootView, tvCancel, tvCancelWrite,
          tvSaveDraft);
    }
    // getResourceName yields the package-qualified name of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
