/*
 * Binds the ue_ui_account_login layout: a root ConstraintLayout and five required children, namely
 * a button, two editable text fields, an image view and a text view. inflate produces the tree and
 * bind resolves every child by id before the private constructor stores them in final fields. If
 * any child is absent, bind throws with that child's resource name instead of returning a
 * partially filled binding.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_ui_account_login.xml.
 */
public final class UeUiAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etPd;

  @NonNull
  public final AppCompatImageView ivShowPd;

  @NonNull
  public final AppCompatTextView tvForget;

  private UeUiAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull AppCompatEditText etMobile,
      @NonNull AppCompatEditText etPd, @NonNull AppCompatImageView ivShowPd,
      @NonNull AppCompatTextView tvForget) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etMobile = etMobile;
    this.etPd = etPd;
    this.ivShowPd = ivShowPd;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeUiAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root and
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeUiAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false for attaching, and the root is added below
    // only when the caller asks. Passing true with a null parent is therefore not a valid
    // combination.
    View root = inflater.inflate(R.layout.ue_ui_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeUiAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A found child is kept in a local and the search moves on; a null one breaks straight to the
    // throw. If etMobile and etPd are both missing, btLogin is found first and then etMobile stops
    // the search, so only etMobile appears in the message.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPd;
      AppCompatEditText etPd = ViewBindings.findChildViewById(rootView, id);
      if (etPd == null) {
        break missingId;
      }

      id = R.id.ivShowPd;
      AppCompatImageView ivShowPd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPd == null) {
        break missingId;
      }

      id = R.id.tvForget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to ConstraintLayout, which
      // fails with ClassCastException for any other root class.
      return new UeUiAccountLoginBinding((ConstraintLayout) rootView, btLogin, etMobile, etPd,
          ivShowPd, tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
