/*
 * Binds the refresh-header layout, whose single required child is a Lottie animation view under a
 * root ConstraintLayout. The inflate overloads inflate detached, optionally add the view to a
 * parent, and then call bind. bind throws a NullPointerException naming the id if the animation
 * view is absent.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.R;

public final class LkrRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held directly so callers reach the animation view without a findViewById lookup.
   */
  @NonNull
  public final LottieAnimationView rfAnim;

  private LkrRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rfAnim) {
    this.rootView = rootView;
    this.rfAnim = rfAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated header view. addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lkr_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrRefreshHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rfAnim;
      LottieAnimationView rfAnim = ViewBindings.findChildViewById(rootView, id);
      if (rfAnim == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LkrRefreshHeaderBinding((ConstraintLayout) rootView, rfAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
