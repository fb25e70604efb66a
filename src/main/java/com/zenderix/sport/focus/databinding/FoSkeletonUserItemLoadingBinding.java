/*
 * Binds the fo_skeleton_user_item_loading layout, which has the same shape as the topic skeleton:
 * four image views, iv1 to iv4, plus a spaceBottomDecoration view under a ConstraintLayout root.
 * inflate always goes through bind, which checks the children one at a time. bind either returns a
 * binding with all five references set or throws; it never returns a partial object.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 */
public final class FoSkeletonUserItemLoadingBinding implements ViewBinding {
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

  /**
   * Declared as View rather than a specific widget, so any view type with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View spaceBottomDecoration;

  private FoSkeletonUserItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull View spaceBottomDecoration) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.spaceBottomDecoration = spaceBottomDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoSkeletonUserItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoSkeletonUserItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added to parent after inflation, and true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fo_skeleton_user_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoSkeletonUserItemLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Each lookup searches under rootView by id, and the order here decides which missing id is
      // reported first.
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

      id = R.id.spaceBottomDecoration;
      View spaceBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDecoration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type throws
      // ClassCastException even if every child was found.
      return new FoSkeletonUserItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          spaceBottomDecoration);
    }
    // Example: if spaceBottomDecoration is missing, all four images were found first, id equals
    // R.id.spaceBottomDecoration, and the NullPointerException message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
