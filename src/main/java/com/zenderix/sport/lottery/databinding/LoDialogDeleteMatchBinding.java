/*
 * Wraps the lo_dialog_delete_match layout, exposing tvDelete and tvSelect beside its LinearLayout
 * root. Either inflate overload funnels into bind, which looks up tvDelete and then tvSelect among
 * the root's descendants and constructs the binding only when both exist; otherwise it throws with
 * the missing id's name.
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

public final class LoDialogDeleteMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelect;

  private LoDialogDeleteMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogDeleteMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogDeleteMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive layout params from parent without the
    // inflater adding it; addView below does that when asked.
    View root = inflater.inflate(R.layout.lo_dialog_delete_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is tvDelete then tvSelect, so when both are absent the exception names tvDelete.
   */
  @NonNull
  public static LoDialogDeleteMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root other than LinearLayout still fails on
      // this cast.
      return new LoDialogDeleteMatchBinding((LinearLayout) rootView, tvDelete, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
