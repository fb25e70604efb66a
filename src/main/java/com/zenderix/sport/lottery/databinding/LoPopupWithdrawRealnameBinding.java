/*
 * Binds the lo_popup_withdraw_realname layout: a root ConstraintLayout plus the tvConfirm,
 * tvContactService, tvRealNameHint and tvTitle text views. inflate creates the view tree and
 * passes its root to bind. bind resolves the four children by ID and either returns a binding
 * whose fields are all non-null or throws. getRoot returns the same root view on every call.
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

public final class LoPopupWithdrawRealnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final AppCompatTextView tvRealNameHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LoPopupWithdrawRealnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContactService,
      @NonNull AppCompatTextView tvRealNameHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContactService = tvContactService;
    this.tvRealNameHint = tvRealNameHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoPopupWithdrawRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoPopupWithdrawRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below handles attachToParent rather than the inflater, so a null parent
    // combined with true fails at that call.
    View root = inflater.inflate(R.layout.lo_popup_withdraw_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoPopupWithdrawRealnameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A null result breaks out with that ID
    // still set, and the resource-name lookup after the block turns it into the exception message.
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

      id = R.id.tvRealNameHint;
      AppCompatTextView tvRealNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new LoPopupWithdrawRealnameBinding((ConstraintLayout) rootView, tvConfirm,
          tvContactService, tvRealNameHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
