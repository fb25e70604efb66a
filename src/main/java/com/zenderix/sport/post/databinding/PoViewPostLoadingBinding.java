/*
 * Binds a loading layout, rooted in a ConstraintLayout, to its single Lottie animation view.
 * inflate creates the layout and passes the root to bind, which throws if the animation view is
 * missing, so pbSection is non-null in any binding returned.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.post.R;

public final class PoViewPostLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView pbSection;

  private PoViewPostLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView pbSection) {
    this.rootView = rootView;
    this.pbSection = pbSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout_ attributes unapplied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.po_view_post_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostLoadingBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the null check throws directly, using
    // pbSection's resource name in the message.
    int id = R.id.pbSection;
    LottieAnimationView pbSection = ViewBindings.findChildViewById(rootView, id);
    if (pbSection == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
    // thrown.
    return new PoViewPostLoadingBinding((ConstraintLayout) rootView, pbSection);
  }
}
