/*
 * Binds lre_layout_write_video, a card with a media image, an upload ProgressBar, a delete image
 * and a retry text over a ConstraintLayout root. It is used on its own through inflate, or nested,
 * when LreActivityWritePostBinding passes the included view straight to bind. bind checks the four
 * children in field order and throws a NullPointerException naming the first absent id. That
 * exception also propagates out of the outer binding.
 */
package com.zenderix.sport.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.richedit.R;

/**
 * Holds lre_layout_write_video, the picked video card of the write screen: cover, upload bar, delete and retry.
 */
public final class LreLayoutWriteVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final ProgressBar pbVideoUpload;

  @NonNull
  public final AppCompatImageView ivDelVideo;

  @NonNull
  public final AppCompatTextView tvVideoRetry;

  private LreLayoutWriteVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMedia,
      @NonNull ProgressBar pbVideoUpload,
      @NonNull AppCompatImageView ivDelVideo,
      @NonNull AppCompatTextView tvVideoRetry) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.pbVideoUpload = pbVideoUpload;
    this.ivDelVideo = ivDelVideo;
    this.tvVideoRetry = tvVideoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LreLayoutWriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LreLayoutWriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so the returned root is the card itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.lre_layout_write_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When the write post binding calls this, rootView is the include view carrying the include's
   * id, and the lookups search only its children.
   */
  @NonNull
  public static LreLayoutWriteVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMedia;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.pbVideoUpload;
      ProgressBar pbVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoUpload == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      AppCompatImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoRetry;
      AppCompatTextView tvVideoRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRetry == null) {
        break missingId;
      }

      // The cast requires the card's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LreLayoutWriteVideoBinding((ConstraintLayout) rootView, ivMedia, pbVideoUpload, ivDelVideo, tvVideoRetry);
    }
    // Example: if tvVideoRetry is missing, the first three lookups pass and the message names
    // R.id.tvVideoRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
