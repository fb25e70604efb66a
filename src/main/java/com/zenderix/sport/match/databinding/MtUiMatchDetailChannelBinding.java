/*
 * Inflates or wraps the mt_ui_match_detail_channel layout and exposes only its root
 * ConstraintLayout. It looks up no child views, so bind cannot fail on a missing id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

import java.util.Objects;

public final class MtUiMatchDetailChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MtUiMatchDetailChannelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiMatchDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiMatchDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies layout params only, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mt_ui_match_detail_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiMatchDetailChannelBinding bind(@NonNull View rootView) {
    // Only a null rootView is rejected here, with a NullPointerException whose message is
    // "rootView". A non-null root that is not a ConstraintLayout fails at the cast below with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new MtUiMatchDetailChannelBinding((ConstraintLayout) rootView);
  }
}
