/*
 * Wraps the ue_pop_set_pwd_success layout and exposes its root ConstraintLayout together with five
 * required children: a button, an image view, two text views and a plain View. Creation always
 * goes inflate then bind. The private constructor only stores references, so bind is where the
 * checks live. bind stops at the first child it cannot find and throws, and a returned instance
 * therefore has every field non-null.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_pop_set_pwd_success.xml.
 */
public final class UePopSetPwdSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this exact view rather than a copy or a new
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btIKnow;

  @NonNull
  public final AppCompatImageView ivDialogIcon;

  @NonNull
  public final AppCompatTextView tvSuccessContent;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final View vBg;

  private UePopSetPwdSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btIKnow, @NonNull AppCompatImageView ivDialogIcon,
      @NonNull AppCompatTextView tvSuccessContent, @NonNull AppCompatTextView tvSuccessTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btIKnow = btIKnow;
    this.ivDialogIcon = ivDialogIcon;
    this.tvSuccessContent = tvSuccessContent;
    this.tvSuccessTitle = tvSuccessTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UePopSetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UePopSetPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is fixed at false, so the parent supplies only layout
    // parameters. Attaching happens in the next step and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ue_pop_set_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UePopSetPwdSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Children are checked as btIKnow, ivDialogIcon, tvSuccessContent, tvSuccessTitle, vBg. Every
    // break leaves id on the view that failed, so the reported name is always the first gap in
    // that order. For example, with only vBg missing, all four earlier lookups succeed and vBg is
    // named.
    missingId: {
      id = R.id.btIKnow;
      AppCompatButton btIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btIKnow == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      AppCompatImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvSuccessContent;
      AppCompatTextView tvSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new UePopSetPwdSuccessBinding((ConstraintLayout) rootView, btIKnow, ivDialogIcon,
          tvSuccessContent, tvSuccessTitle, vBg);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry, so
    // the exception message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
