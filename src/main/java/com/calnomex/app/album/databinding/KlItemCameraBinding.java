/*
 * Binds layout kl_item_camera, holding a KLSquareImageView ivCamera and a text view tvCamera under
 * a ConstraintLayout root. inflate inflates the layout, adds it to a parent only when asked, and
 * hands the root to bind. bind builds the binding if both views exist and otherwise throws with
 * the first missing id.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;
import com.calnomex.app.album.view.KLSquareImageView;

public final class KlItemCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KLSquareImageView ivCamera;

  @NonNull
  public final AppCompatTextView tvCamera;

  private KlItemCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull KLSquareImageView ivCamera, @NonNull AppCompatTextView tvCamera) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and a true
    // attachToParent needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.kl_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlItemCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ivCamera;
      KLSquareImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // Reached only when ivCamera was found, so a failure from here on names R.id.tvCamera.
      id = R.id.tvCamera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new KlItemCameraBinding((ConstraintLayout) rootView, ivCamera, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
