/*
 * Binds the login screen's layout and exposes eleven children as final public fields beside the
 * private root: two constraint sections, a constraint Group, the back and checkbox images, a
 * RecyclerView, four text views and a plain View. Callers either inflate, which creates the layout
 * and hands its root to bind, or call bind on a root they already hold. bind resolves the children
 * in field order and stops at the first missing one. It throws with that view's resource name, so
 * a returned binding always has every field set.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_activity_login.xml.
 */
public final class UeActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clForget;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final Group gTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPolicyCheckBox;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvAccountLogin;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvUserProtocol;

  @NonNull
  public final AppCompatTextView tvVerifyLogin;

  @NonNull
  public final View vPolicyMask;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private UeActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForget, @NonNull ConstraintLayout clLogin, @NonNull Group gTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPolicyCheckBox,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView tvAccountLogin,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvUserProtocol,
      @NonNull AppCompatTextView tvVerifyLogin, @NonNull View vPolicyMask) {
    this.rootView = rootView;
    this.clForget = clForget;
    this.clLogin = clLogin;
    this.gTitle = gTitle;
    this.ivBack = ivBack;
    this.ivPolicyCheckBox = ivPolicyCheckBox;
    this.mRecyclerView = mRecyclerView;
    this.tvAccountLogin = tvAccountLogin;
    this.tvPolicy = tvPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVerifyLogin = tvVerifyLogin;
    this.vPolicyMask = vPolicyMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added to the
    // parent afterwards, so that bind receives the layout's root and not the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.ue_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityLoginBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Each break jumps past the return to the throw below, with id still naming the view just
    // looked up. The order of the lookups therefore decides which id is reported when several
    // views are absent.
    missingId: {
      id = R.id.clForget;
      ConstraintLayout clForget = ViewBindings.findChildViewById(rootView, id);
      if (clForget == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.gTitle;
      Group gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheckBox;
      AppCompatImageView ivPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAccountLogin;
      AppCompatTextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      AppCompatTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvVerifyLogin;
      AppCompatTextView tvVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLogin == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying this id in the layout passes the
      // lookup.
      id = R.id.vPolicyMask;
      View vPolicyMask = ViewBindings.findChildViewById(rootView, id);
      if (vPolicyMask == null) {
        break missingId;
      }

      // The root is cast without a check; a different top-level type would throw a
      // ClassCastException here rather than the missing-view exception.
      return new UeActivityLoginBinding((ConstraintLayout) rootView, clForget, clLogin, gTitle,
          ivBack, ivPolicyCheckBox, mRecyclerView, tvAccountLogin, tvPolicy, tvUserProtocol,
          tvVerifyLogin, vPolicyMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the layout's id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
