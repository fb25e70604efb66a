/*
 * Wraps the ue_ui_bind_mobile layout, whose root ConstraintLayout holds six required children: two
 * editable fields, a ProgressBar, two text views and a plain View. The static inflate methods
 * produce the tree and funnel into bind, which is the sole caller of the constructor. bind
 * resolves the children one by one and throws at the first that is missing. As a result, every
 * field of a returned instance refers to a live view inside getRoot's tree.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_ui_bind_mobile.xml.
 */
public final class UeUiBindMobileBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it unchanged, so repeated calls give the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final View vEditLine;

  private UeUiBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etMobile,
      @NonNull ProgressBar pbCode, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvNext, @NonNull View vEditLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.pbCode = pbCode;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.vEditLine = vEditLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeUiBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeUiBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater only uses parent for layout parameters, and
    // addView attaches the root afterwards when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ue_ui_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeUiBindMobileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Six lookups run in order, etCode first and vEditLine last, each overwriting id before it
    // searches. A null result ends the block early. If pbCode is the first gap, etCode and
    // etMobile were found but the later three are never looked up.
    missingId: {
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

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vEditLine;
      View vEditLine = ViewBindings.findChildViewById(rootView, id);
      if (vEditLine == null) {
        break missingId;
      }

      return new UeUiBindMobileBinding((ConstraintLayout) rootView, etCode, etMobile, pbCode,
          tvGetCode, tvNext, vEditLine);
    }
    // The int id is turned into its package:type/entry name through rootView's Resources, so the
    // NullPointerException message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
