/*
 * Gives typed access to the child views of the lo_skeleton_view_item_loading layout. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves five image views
 * and one plain View by id, in field order, and creates the binding only when all six exist.
 * Callers then read the public fields and getRoot, and none of them can be null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoSkeletonViewItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast it.
   */
  @NonNull
  public final View spaceBottomDecoration;

  /**
   * Arguments are assigned in the order given; five parameters share the AppCompatImageView type,
   * so swapping two of them at the call in bind would compile but bind the wrong views.
   */
  private LoSkeletonViewItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull View spaceBottomDecoration) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.spaceBottomDecoration = spaceBottomDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach set to false, and the explicit addView below does the
    // attaching; attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.lo_skeleton_view_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSkeletonViewItemLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.spaceBottomDecoration;
      View spaceBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDecoration == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast directly and must be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new LoSkeletonViewItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          iv5, spaceBottomDecoration);
    }
    // Example: if iv3 is the first of the six ids that cannot be found, the break leaves id equal
    // to R.id.iv3, and only that name appears in the exception, even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
