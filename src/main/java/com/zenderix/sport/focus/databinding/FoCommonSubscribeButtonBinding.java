/*
 * Binds fo_common_subscribe_button, whose root is a SubscribeButton, to its follow text and
 * progress bar. It uses the same child ids as FoCommonFocusButtonBinding, btFollow and pbFollow,
 * but casts the root to SubscribeButton instead. Both inflate overloads end in bind.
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
import com.zenderix.sport.focus.widget.SubscribeButton;

/**
 * Holds the views of fo_common_subscribe_button: the button's own children, the follow text and its progress spinner.
 */
public final class FoCommonSubscribeButtonBinding implements ViewBinding {
  @NonNull
  private final SubscribeButton rootView;

  @NonNull
  public final AppCompatTextView btFollow;

  @NonNull
  public final ProgressBar pbFollow;

  private FoCommonSubscribeButtonBinding(@NonNull SubscribeButton rootView, @NonNull AppCompatTextView btFollow,
      @NonNull ProgressBar pbFollow) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.pbFollow = pbFollow;
  }

  @Override
  @NonNull
  public SubscribeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FoCommonSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoCommonSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; the manual
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fo_common_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoCommonSubscribeButtonBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it on the first missing view, with
    // btFollow checked first.
    int id;
    missingId: {
      id = R.id.btFollow;
      AppCompatTextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.pbFollow;
      ProgressBar pbFollow = ViewBindings.findChildViewById(rootView, id);
      if (pbFollow == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a SubscribeButton makes this
      // cast throw ClassCastException.
      return new FoCommonSubscribeButtonBinding((SubscribeButton) rootView, btFollow, pbFollow);
    }
    // The id left by the break is turned into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
