/*
 * Binds the mi_ui_user_post layout, which exposes no child views, only its ConstraintLayout root.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.mine.R;

public final class MiUiUserPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MiUiUserPostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiUiUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiUiUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mi_ui_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiUiUserPostBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check on the root is the only validation bind
    // performs; a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no id lookups, a root that is not a ConstraintLayout is the one remaining way to fail,
    // as a ClassCastException from this cast.
    return new MiUiUserPostBinding((ConstraintLayout) rootView);
  }
}
