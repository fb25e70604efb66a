/*
 * Exposes the close icon and five text views of the lo_dialog_expert_update_user layout, whose
 * root is a ConstraintLayout. The inflate overloads produce the view tree and pass it to bind,
 * which resolves ivClose first, then the text views in field order, and returns a binding only
 * when all six are present. The first absent id ends the search and is reported by resource name
 * in a NullPointerException. Child references are public final and never reassigned, so one
 * binding stays tied to the one tree it was built from.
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

public final class LoDialogExpertUpdateUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image view here; its lookup is typed AppCompatImageView, so a text view carrying this
   * id would fail the assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExpertRule;

  @NonNull
  public final AppCompatTextView tvLabelExpertRule;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so every argument arrives already checked for null.
   */
  private LoDialogExpertUpdateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvExpertRule, @NonNull AppCompatTextView tvLabelExpertRule,
      @NonNull AppCompatTextView tvMask, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvExpertRule = tvExpertRule;
    this.tvLabelExpertRule = tvLabelExpertRule;
    this.tvMask = tvMask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogExpertUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogExpertUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.lo_dialog_expert_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static LoDialogExpertUpdateUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExpertRule;
      AppCompatTextView tvExpertRule = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertRule == null) {
        break missingId;
      }

      id = R.id.tvLabelExpertRule;
      AppCompatTextView tvLabelExpertRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpertRule == null) {
        break missingId;
      }

      // tvMask is resolved like any other required view; its absence alone is enough to fail the
      // whole bind.
      id = R.id.tvMask;
      AppCompatTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoDialogExpertUpdateUserBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvExpertRule, tvLabelExpertRule, tvMask, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
