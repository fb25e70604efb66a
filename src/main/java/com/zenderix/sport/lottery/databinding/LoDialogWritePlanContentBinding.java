/*
 * Inflates or wraps lo_dialog_write_plan_content and keeps its ConstraintLayout root and five
 * child views as final fields. The inflate overloads differ only in parenting and both finish in
 * bind. bind resolves the children by id in a fixed order and throws, naming the first one it
 * cannot find, instead of returning a partial binding.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

/**
 * Views of the dialog editing a plan's title or content, with its character counter.
 */
public final class LoDialogWritePlanContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the given view by bind, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view. The other four views in this binding are text views.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEditCount;

  @NonNull
  public final AppCompatTextView tvEditMaxCount;

  @NonNull
  public final AppCompatTextView tvEditName;

  /**
   * Private, so bind alone constructs instances, after every lookup has returned a view.
   */
  private LoDialogWritePlanContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEditCount, @NonNull AppCompatTextView tvEditMaxCount,
      @NonNull AppCompatTextView tvEditName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvEditCount = tvEditCount;
    this.tvEditMaxCount = tvEditMaxCount;
    this.tvEditName = tvEditName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogWritePlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogWritePlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below. parent is passed only so the root gets that
    // container's LayoutParams.
    View root = inflater.inflate(R.layout.lo_dialog_write_plan_content, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoDialogWritePlanContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id. With tvEditCount and tvEditName both missing, only
      // tvEditCount is named.
      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEditCount;
      AppCompatTextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      id = R.id.tvEditMaxCount;
      AppCompatTextView tvEditMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMaxCount == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      AppCompatTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      // Reached only when all five views were found, and the cast to ConstraintLayout comes last.
      return new LoDialogWritePlanContentBinding((ConstraintLayout) rootView, etContent, tvConfirm,
          tvEditCount, tvEditMaxCount, tvEditName);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the failed id's package:type/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
