/*
 * Wraps the views of the mi_dialog_exit_login layout in a typed holder. inflate loads the layout
 * and hands its root to bind, which looks up five child views by id. bind then either returns a
 * binding holding them or throws, naming the first id it could not find. All fields are final, and
 * getRoot returns the same root that bind received.
 */
package com.zenderix.sport.mine.databinding;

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

import com.zenderix.sport.mine.R;

public final class MiDialogExitLoginBinding implements ViewBinding {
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

  private MiDialogExitLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull View vButtonLine, @NonNull View vTempLine) {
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
  public static MiDialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiDialogExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mi_dialog_exit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiDialogExitLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding the id just
    // tried, so lookup order decides which view is reported: if btCancel and tvContent are both
    // missing, only btCancel is named.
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

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException instead of the missing-view message.
      return new MiDialogExitLoginBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          tvContent, vButtonLine, vTempLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
