/*
 * Binds the lo_activity_select_bank layout: inflate inflates it and may attach the root to a
 * parent, then bind finds 7 child views by id, in field order, and hands them to the private
 * constructor. Each field is final and non-null once the object exists, because bind throws before
 * construction if any view is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContactService;

  /**
   * Only the RecyclerView reference is held; this type sets no adapter or layout manager, so those
   * stay as the layout or the caller leaves them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View vContactService;

  @NonNull
  public final View vTipBg;

  private LoActivitySelectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContactService, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvContactService,
      @NonNull AppCompatTextView tvTip, @NonNull View vContactService, @NonNull View vTipBg) {
    this.rootView = rootView;
    this.ivContactService = ivContactService;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvContactService = tvContactService;
    this.tvTip = tvTip;
    this.vContactService = vContactService;
    this.vTipBg = vTipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches during inflation, so the inflater returns
    // the layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.lo_activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 7 ids from ivContactService to vTipBg; if only tvTip is missing, the first four
   * lookups succeed, the fifth breaks out, and the message names tvTip.
   */
  @NonNull
  public static LoActivitySelectBankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.ivContactService;
      AppCompatImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vContactService;
      View vContactService = ViewBindings.findChildViewById(rootView, id);
      if (vContactService == null) {
        break missingId;
      }

      id = R.id.vTipBg;
      View vTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vTipBg == null) {
        break missingId;
      }

      return new LoActivitySelectBankBinding((ConstraintLayout) rootView, ivContactService,
          recyclerView, tvBack, tvContactService, tvTip, vContactService, vTipBg);
    }
    // The name comes from the id set by the last lookup that ran, which is always the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
