/*
 * Binds the fo_pop_cancel_focus layout: a content text, cancel and confirm buttons, and two plain
 * View lines. inflate creates the layout and hands it to bind. bind resolves the five children in
 * the order btCancel, btConfirm, tvContent, vButtonLine, vTempLine and stops at the first absent
 * one. Only a fully resolved set reaches the private constructor, so callers can use every field
 * without null checks.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.R;

public final class FoPopCancelFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Kept as a base View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vTempLine;

  private FoPopCancelFocusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull AppCompatTextView tvContent, @NonNull View vButtonLine,
      @NonNull View vTempLine) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvContent = tvContent;
    this.vButtonLine = vButtonLine;
    this.vTempLine = vTempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoPopCancelFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoPopCancelFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fo_pop_cancel_focus, parent, false);
    // Adding the root here, instead of letting the inflater attach it, keeps the inflated value
    // equal to the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoPopCancelFocusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vButtonLine;
      View vButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonLine == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      return new FoPopCancelFocusBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvContent, vButtonLine, vTempLine);
    }
    // Example: a layout without vTempLine passes the first four lookups, then breaks with id set
    // to R.id.vTempLine and throws a NullPointerException naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
