/*
 * Wraps an inflated mt_skeleton_view_item_loading layout with a ConstraintLayout root and exposes
 * five AppCompatImageView children and one plain View as public final fields. inflate creates the
 * tree and passes it to bind. bind looks up all six IDs in order before constructing the binding,
 * so callers get either a fully populated object or an exception naming the first missing ID.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtSkeletonViewItemLoadingBinding implements ViewBinding {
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
   * Declared as plain View, so bind accepts any view class under this ID; callers who need a more
   * specific type must cast it.
   */
  @NonNull
  public final View spaceBottomDecoration;

  private MtSkeletonViewItemLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static MtSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtSkeletonViewItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_skeleton_view_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtSkeletonViewItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv1 through iv5 and then spaceBottomDecoration. A null at any step jumps past
    // the return to the throw, with id holding that step's ID.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MtSkeletonViewItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          iv5, spaceBottomDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
