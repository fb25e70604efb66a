/*
 * Binds layout kl_item_show_image, whose ConstraintLayout root holds one KLImageView ivImg.
 * inflate inflates the layout, attaches it to a parent only on request, and passes the root to
 * bind, which returns the binding when ivImg is found and throws otherwise.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;
import com.calnomex.app.album.view.KLImageView;

public final class KlItemShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KLImageView ivImg;

  private KlItemShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KLImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.kl_item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlItemShowImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ivImg;
      KLImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KlItemShowImageBinding((ConstraintLayout) rootView, ivImg);
    }
    // With a single lookup, a failure always names R.id.ivImg in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
