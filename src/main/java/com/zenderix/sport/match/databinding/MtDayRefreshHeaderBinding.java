/*
 * Binds the mt_day_refresh_header layout, so callers reach its LottieAnimationView and hint text
 * view without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up both children by id and creates the instance only when each one is
 * present.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.match.R;

public final class MtDayRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView rfAnim;

  @NonNull
  public final AppCompatTextView tvRefreshHint;

  private MtDayRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rfAnim, @NonNull AppCompatTextView tvRefreshHint) {
    this.rootView = rootView;
    this.rfAnim = rfAnim;
    this.tvRefreshHint = tvRefreshHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDayRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDayRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams without attaching.
    // The addView below attaches on request, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mt_day_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtDayRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.rfAnim;
      LottieAnimationView rfAnim = ViewBindings.findChildViewById(rootView, id);
      if (rfAnim == null) {
        break missingId;
      }

      id = R.id.tvRefreshHint;
      AppCompatTextView tvRefreshHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHint == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      return new MtDayRefreshHeaderBinding((ConstraintLayout) rootView, rfAnim, tvRefreshHint);
    }
    // getResourceName turns the stored id into a package:type/entry string. For example, a missing
    // tvRefreshHint gives a message ending in id/tvRefreshHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
