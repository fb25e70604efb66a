/*
 * Binds lre_dialog_section_popup to a holder with its back row, a RecyclerView and the
 * ConstraintLayout root. inflate builds the tree detached, attaches it to the parent only on
 * request, and passes the root to bind. bind finds the back row and then the list by id. A missing
 * view ends binding with a NullPointerException that carries its resource name.
 */
package com.zenderix.sport.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.richedit.R;

/**
 * Holds lre_dialog_section_popup; the section list comes from the included lkr_base_list_layout.
 */
public final class LreDialogSectionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  /**
   * No adapter or layout manager is set on this list here, and a RecyclerView shows no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView rvLeft;

  private LreDialogSectionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack,
      @NonNull RecyclerView rvLeft) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rvLeft = rvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LreDialogSectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LreDialogSectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the layout's root as the returned view; with true, the parent
    // must not be null for addView below.
    View root = inflater.inflate(R.layout.lre_dialog_section_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LreDialogSectionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      return new LreDialogSectionPopupBinding((ConstraintLayout) rootView, llBack, rvLeft);
    }
    // Example: without rvLeft, id still holds R.id.rvLeft from the second lookup, so that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
