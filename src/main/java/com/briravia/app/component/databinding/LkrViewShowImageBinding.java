/*
 * Binds the image-display layout: a BigImageItemView root containing a PinchImageView for the
 * picture and a ProgressBar for loading. inflate creates the tree and passes the root to bind.
 * bind looks up both children in a fixed order, throws naming the first missing one, and casts the
 * root before building the holder.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;
import com.briravia.app.component.view.BigImageItemView;
import com.briravia.app.component.widget.PinchImageView;

public final class LkrViewShowImageBinding implements ViewBinding {
  @NonNull
  private final BigImageItemView rootView;

  @NonNull
  public final PinchImageView ivImg;

  @NonNull
  public final ProgressBar pbImgLoading;

  private LkrViewShowImageBinding(@NonNull BigImageItemView rootView,
      @NonNull PinchImageView ivImg, @NonNull ProgressBar pbImgLoading) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImgLoading = pbImgLoading;
  }

  @Override
  @NonNull
  public BigImageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the BigImageItemView rather than the parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewShowImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ivImg is checked first, so a layout missing both views reports ivImg, not pbImgLoading.
    missingId: {
      id = R.id.ivImg;
      PinchImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImgLoading;
      ProgressBar pbImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbImgLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a BigImageItemView.
      return new LkrViewShowImageBinding((BigImageItemView) rootView, ivImg, pbImgLoading);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
