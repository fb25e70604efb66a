/*
 * Binds the views of the po_dialog_delete_post layout to typed fields so callers reach the two
 * buttons, the content text and the two plain views without repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind, which resolves every child by id and
 * throws if any is absent, so a returned instance has all fields set.
 */
package com.zenderix.sport.post.databinding;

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

import com.zenderix.sport.post.R;

public final class PoDialogDeletePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vTempLine;

  private PoDialogDeletePostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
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
  public static PoDialogDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoDialogDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.po_dialog_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoDialogDeletePostBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root view
      // makes it throw ClassCastException.
      return new PoDialogDeletePostBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvContent, vButtonLine, vTempLine);
    }
    // id still holds the value set just before the failed check, so for a layout lacking btConfirm
    // the message ends with id/btConfirm and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
