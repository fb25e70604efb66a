/*
 * Binds the lo_ui_apply_expert_step3 layout, whose ConstraintLayout root holds three
 * AppCompatTextView children. bind finds them by id and exposes them as public final fields.
 * inflate creates the tree and routes it through bind. bind throws a NullPointerException naming
 * the first missing id, so a returned binding always has all three views.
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

public final class LoUiApplyExpertStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final AppCompatTextView tvVerifyHint;

  private LoUiApplyExpertStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContactService, @NonNull AppCompatTextView tvVerify,
      @NonNull AppCompatTextView tvVerifyHint) {
    this.rootView = rootView;
    this.tvContactService = tvContactService;
    this.tvVerify = tvVerify;
    this.tvVerifyHint = tvVerifyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiApplyExpertStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView. The inflater is told not to attach, so the
   * root returned to bind is the layout's own root.
   */
  @NonNull
  public static LoUiApplyExpertStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_apply_expert_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tvContactService, tvVerify, tvVerifyHint. If tvVerify is missing,
   * tvVerifyHint is never searched and the message names tvVerify.
   */
  @NonNull
  public static LoUiApplyExpertStep3Binding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tvContactService;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      AppCompatTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      AppCompatTextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      return new LoUiApplyExpertStep3Binding((ConstraintLayout) rootView, tvContactService,
          tvVerify, tvVerifyHint);
    }
    // Only reached through a break, so id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
