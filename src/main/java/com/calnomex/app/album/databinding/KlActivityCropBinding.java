/*
 * Binds layout kl_activity_crop: a CropImageView cropView and the two image views ivCancel and
 * ivConfirm, all under a ConstraintLayout root. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds the three views in that order and either wraps them in a binding or
 * throws, naming the first absent id. getRoot returns the same root the binding was built with.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;
import com.calnomex.app.album.crop.CropImageView;

public final class KlActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivConfirm;

  private KlActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropView, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivConfirm) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no attaching is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following check so that bind always runs on the inflated root,
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.kl_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlActivityCropBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new KlActivityCropBinding((ConstraintLayout) rootView, cropView, ivCancel, ivConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
