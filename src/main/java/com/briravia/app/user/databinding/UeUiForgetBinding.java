/*
 * Wraps the ue_ui_forget layout and exposes its root ConstraintLayout and five required children
 * through final fields. The field names and types match the code-login binding in this package,
 * but the views come from a different layout resource. Construction runs inflate then bind, and
 * bind refuses to build the object if any child is missing. It throws with the resource name of
 * the first absent view in its check order.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_ui_forget.xml.
 */
public final class UeUiForgetBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; no other member exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatButton btSendCode;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final ProgressBar pbCode;

  private UeUiForgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull AppCompatButton btSendCode, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etMobile, @NonNull ProgressBar pbCode) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSendCode = btSendCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.pbCode = pbCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeUiForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeUiForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent for layout parameters but never attached by the inflater
    // itself. It is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ue_ui_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeUiForgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Children are resolved in field order, and any null result exits this block before the
    // constructor runs, so no partly built binding is ever returned. For example, if only etCode
    // is missing, btLogin and btSendCode are found first and etCode is the id reported.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btSendCode;
      AppCompatButton btSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      return new UeUiForgetBinding((ConstraintLayout) rootView, btLogin, btSendCode, etCode,
          etMobile, pbCode);
    }
    // Resolving through rootView's own Resources gives the package:type/entry name of the failed
    // id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
