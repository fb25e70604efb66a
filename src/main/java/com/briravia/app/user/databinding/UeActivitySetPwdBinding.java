/*
 * Turns the ue_activity_set_pwd layout into an object whose root ConstraintLayout and four
 * required child views are held in typed final fields. Both inflate overloads end in bind, and
 * bind is the only code that calls the private constructor. So every instance a caller holds has
 * already had each child found. bind checks the children in a fixed order and throws at the first
 * one that is absent, naming that view's resource.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_activity_set_pwd.xml.
 */
public final class UeActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetIcon;

  @NonNull
  public final AppCompatTextView tvSetName;

  private UeActivitySetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSetIcon, @NonNull AppCompatTextView tvSetName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivSetIcon = ivSetIcon;
    this.tvSetName = tvSetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root takes its layout parameters from it. Attaching is
    // always refused here and done separately below, so a caller that passes true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.ue_activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivitySetPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block, skipping
    // the return and landing on the throw. If flContent is present but ivBack and tvSetName are
    // both absent, the check order stops at ivBack, so only ivBack is reported.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetIcon;
      AppCompatImageView ivSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSetIcon == null) {
        break missingId;
      }

      id = R.id.tvSetName;
      AppCompatTextView tvSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName == null) {
        break missingId;
      }

      return new UeActivitySetPwdBinding((ConstraintLayout) rootView, flContent, ivBack, ivSetIcon,
          tvSetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
