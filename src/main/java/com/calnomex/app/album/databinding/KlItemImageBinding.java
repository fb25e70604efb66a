/*
 * Binds layout kl_item_image, whose ConstraintLayout root holds a KLSquareImageView ivImg, image
 * views ivCheckmark and ivVideo, a text view tvTime and two plain views vCheckContainer and vMask.
 * The inflate overloads inflate the layout, optionally attach it to a parent and call bind, which
 * collects the six views and throws if any is missing. The ids here use snake_case names such as
 * R.id.iv_img, while the fields use camelCase.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;
import com.calnomex.app.album.view.KLSquareImageView;

public final class KlItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final KLSquareImageView ivImg;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Held as a plain View, as is vMask, so only View methods are available on it.
   */
  @NonNull
  public final View vCheckContainer;

  @NonNull
  public final View vMask;

  private KlItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckmark, @NonNull KLSquareImageView ivImg,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatTextView tvTime,
      @NonNull View vCheckContainer, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.tvTime = tvTime;
    this.vCheckContainer = vCheckContainer;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching turned off; if attachToParent is true the next lines add the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.kl_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlItemImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookup order is iv_checkmark, iv_img, iv_video, tv_time, v_check_container, v_mask; id is
    // set before each one, so if iv_video is absent the break leaves id as R.id.iv_video.
    missingId: {
      id = R.id.iv_checkmark;
      AppCompatImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.iv_img;
      KLSquareImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_check_container;
      View vCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCheckContainer == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new KlItemImageBinding((ConstraintLayout) rootView, ivCheckmark, ivImg, ivVideo,
          tvTime, vCheckContainer, vMask);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
