/*
 * Binds the two children of the lo_item_select_bank layout, ivBank and tvBank, to typed fields.
 * inflate inflates the layout and passes its root to bind, which finds both ids, in that order,
 * before calling the private constructor. If either id is absent, bind throws a
 * NullPointerException naming it, so a returned binding always has both fields set.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemSelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatTextView tvBank;

  private LoItemSelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatTextView tvBank) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through addView, so root is the
    // layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.lo_item_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemSelectBankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivBank;
      // If ivBank is missing, tvBank is never looked up, and the message names ivBank.
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoItemSelectBankBinding((ConstraintLayout) rootView, ivBank, tvBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
