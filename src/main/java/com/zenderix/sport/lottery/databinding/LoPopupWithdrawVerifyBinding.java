/*
 * Binds the lo_popup_withdraw_verify layout, exposing its root ConstraintLayout and thirteen
 * children: an AppCompatEditText (etCode), a ProgressBar (pbCode), a RelativeLayout (rlGet) and
 * ten AppCompatTextView fields. Instances come only from bind, either called directly or reached
 * through the inflate overloads, which inflate the layout and pass its root along. bind resolves
 * all thirteen IDs in a fixed order and builds the binding only when none is missing, so every
 * public field of a returned instance refers to a view in that tree.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoPopupWithdrawVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field order matches the constructor parameters and the lookup order in bind, all alphabetical
   * by ID. A new view has to be added to the fields, the constructor and bind.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final RelativeLayout rlGet;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLabelAmount;

  @NonNull
  public final AppCompatTextView tvLabelCode;

  @NonNull
  public final AppCompatTextView tvLabelFee;

  @NonNull
  public final AppCompatTextView tvLabelMobile;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * The constructor is private, so no binding can be built from views that bind has not checked;
   * the fourteen arguments are stored without further checks.
   */
  private LoPopupWithdrawVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull ProgressBar pbCode,
      @NonNull RelativeLayout rlGet, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLabelAmount, @NonNull AppCompatTextView tvLabelCode,
      @NonNull AppCompatTextView tvLabelFee, @NonNull AppCompatTextView tvLabelMobile,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithdraw) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.pbCode = pbCode;
    this.rlGet = rlGet;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvGetCode = tvGetCode;
    this.tvLabelAmount = tvLabelAmount;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelFee = tvLabelFee;
    this.tvLabelMobile = tvLabelMobile;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoPopupWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoPopupWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.lo_popup_withdraw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoPopupWithdrawVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early by the first null lookup. For example, if the tree lacks
    // tvFee, etCode through tvAmount are found, id is left at R.id.tvFee, the eight lookups after
    // it are skipped, and the message names the tvFee resource.
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      id = R.id.rlGet;
      // Each assignment casts the found view to the declared type. A view with the expected ID but
      // another class, here anything but a RelativeLayout, throws ClassCastException instead of
      // being reported as a missing ID.
      RelativeLayout rlGet = ViewBindings.findChildViewById(rootView, id);
      if (rlGet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLabelAmount;
      AppCompatTextView tvLabelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelCode;
      AppCompatTextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCode == null) {
        break missingId;
      }

      id = R.id.tvLabelFee;
      AppCompatTextView tvLabelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFee == null) {
        break missingId;
      }

      id = R.id.tvLabelMobile;
      AppCompatTextView tvLabelMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMobile == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new LoPopupWithdrawVerifyBinding((ConstraintLayout) rootView, etCode, pbCode, rlGet,
          tvAmount, tvFee, tvGetCode, tvLabelAmount, tvLabelCode, tvLabelFee, tvLabelMobile,
          tvMobile, tvTitle, tvWithdraw);
    }
    // Converts the numeric ID left in id into its package:type/name resource name, so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
