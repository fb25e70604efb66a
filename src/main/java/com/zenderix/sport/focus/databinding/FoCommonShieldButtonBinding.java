/*
 * Binds fo_common_shield_button, rooted at a ListShieldButton, to its shield text and progress
 * bar. Either inflate overload ends in bind, which looks up btShield and then pbShield and returns
 * a binding only when both exist.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.R;
import com.zenderix.sport.focus.widget.ListShieldButton;

/**
 * Holds the views of fo_common_shield_button: the button's own children, the shield text and its progress spinner.
 */
public final class FoCommonShieldButtonBinding implements ViewBinding {
  @NonNull
  private final ListShieldButton rootView;

  @NonNull
  public final AppCompatTextView btShield;

  @NonNull
  public final ProgressBar pbShield;

  private FoCommonShieldButtonBinding(@NonNull ListShieldButton rootView, @NonNull AppCompatTextView btShield,
      @NonNull ProgressBar pbShield) {
    this.rootView = rootView;
    this.btShield = btShield;
    this.pbShield = pbShield;
  }

  @Override
  @NonNull
  public ListShieldButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FoCommonShieldButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoCommonShieldButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view joins parent through
    // addView when attachToParent is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fo_common_shield_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoCommonShieldButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so after a break id names the first absent view in the
    // order btShield, pbShield.
    int id;
    missingId: {
      id = R.id.btShield;
      AppCompatTextView btShield = ViewBindings.findChildViewById(rootView, id);
      if (btShield == null) {
        break missingId;
      }

      id = R.id.pbShield;
      ProgressBar pbShield = ViewBindings.findChildViewById(rootView, id);
      if (pbShield == null) {
        break missingId;
      }

      // The ListShieldButton cast fails with ClassCastException for any other root type.
      return new FoCommonShieldButtonBinding((ListShieldButton) rootView, btShield, pbShield);
    }
    // getResourceName turns the leftover id into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
