/*
 * Binds the ue_ui_code_login layout: its root ConstraintLayout and five required children, two
 * buttons, two editable fields and a ProgressBar, are held in public final fields. The inflate
 * overloads create the tree and hand it to bind, which finds each child by id and constructs the
 * instance only when none is missing. A failed lookup ends with a NullPointerException naming that
 * view.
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
 * A view binding class for the layout ue_ui_code_login.xml.
 */
public final class UeUiCodeLoginBinding implements ViewBinding {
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

  private UeUiCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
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
  public static UeUiCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeUiCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. attachToParent is honoured by the separate addView,
    // which assumes parent is non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.ue_ui_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeUiCodeLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The check order is btLogin, btSendCode, etCode, etMobile, pbCode, and each break leaves id
    // pointing at the view that failed. If btSendCode and pbCode are both absent, btSendCode is
    // reported because the search never reaches pbCode.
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

      // Only reached once all five children were found. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new UeUiCodeLoginBinding((ConstraintLayout) rootView, btLogin, btSendCode, etCode,
          etMobile, pbCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
