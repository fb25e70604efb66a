/*
 * Binds five children of the lo_item_select_withdraw_bank layout to typed fields. inflate inflates
 * the layout and passes its root to bind, which looks up ivBank, tvBank, tvCardNo, vBg and vSpace
 * in that order. bind reaches the private constructor only if all five are found. The first
 * missing id ends the search and is named in a NullPointerException, so a returned binding never
 * holds a null field.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemSelectWithdrawBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final View vBg;

  /**
   * This is androidx.legacy.widget.Space, so the view with id vSpace must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Space vSpace;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * non-null.
   */
  private LoItemSelectWithdrawBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvCardNo, @NonNull View vBg, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvBank = tvBank;
    this.tvCardNo = tvCardNo;
    this.vBg = vBg;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemSelectWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; attach getRoot() yourself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemSelectWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing attach as true to inflate would make it
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.lo_item_select_withdraw_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemSelectWithdrawBankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The five lookups run in this order. If tvCardNo and vSpace are both missing, the search
      // stops at tvCardNo, so the message names tvCardNo and vBg is never looked up.
      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      AppCompatTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vSpace;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root element is a ConstraintLayout.
      return new LoItemSelectWithdrawBankBinding((ConstraintLayout) rootView, ivBank, tvBank,
          tvCardNo, vBg, vSpace);
    }
    // Only runs after a break; the message gives the full resource name of the id that failed, for
    // example one ending in id/vBg when only vBg is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
