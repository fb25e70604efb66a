/*
 * Holds typed references to the root ConstraintLayout of lo_popup_invalid_match_plan and its four
 * text children: tvConfirm, tvContactService, tvInvalidHit and tvTitle. Callers get an instance
 * through inflate, which inflates the layout and then delegates to bind, or by calling bind on an
 * existing view. The private constructor is reached only after bind has found every child.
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

public final class LoPopupInvalidMatchPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvInvalidHit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LoPopupInvalidMatchPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContactService,
      @NonNull AppCompatTextView tvInvalidHit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContactService = tvContactService;
    this.tvInvalidHit = tvInvalidHit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoPopupInvalidMatchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoPopupInvalidMatchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the explicit addView does the attaching, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lo_popup_invalid_match_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoPopupInvalidMatchPlanBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and id is overwritten before each search. For
    // example, if tvInvalidHit is absent, id ends at R.id.tvInvalidHit, tvTitle is never searched,
    // and control jumps to the exception below.
    missingId: {
      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvInvalidHit;
      AppCompatTextView tvInvalidHit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidHit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all four children exist.
      return new LoPopupInvalidMatchPlanBinding((ConstraintLayout) rootView, tvConfirm,
          tvContactService, tvInvalidHit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
