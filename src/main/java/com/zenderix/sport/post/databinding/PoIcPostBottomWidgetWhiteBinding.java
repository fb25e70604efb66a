/*
 * Holds typed references to the nine children of the po_ic_post_bottom_widget_white layout: two
 * animation views, one image view and six text views, plus the ConstraintLayout root. Callers
 * obtain an instance from inflate, which builds the layout and delegates to bind, or from bind
 * directly on an already inflated tree. bind checks the children in a fixed order and either
 * returns a fully populated binding or throws on the first absent id, so no field of a returned
 * instance is null.
 */
package com.zenderix.sport.post.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.post.R;

public final class PoIcPostBottomWidgetWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivPostFavorite;

  @NonNull
  public final LottieAnimationView ivPostLike;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvPostFavorite;

  @NonNull
  public final AppCompatTextView tvPostLike;

  @NonNull
  public final AppCompatTextView tvPostShare;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWriteComment;

  private PoIcPostBottomWidgetWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivPostFavorite, @NonNull LottieAnimationView ivPostLike,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvPostFavorite,
      @NonNull AppCompatTextView tvPostLike, @NonNull AppCompatTextView tvPostShare,
      @NonNull AppCompatTextView tvPostTitle, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvWriteComment) {
    this.rootView = rootView;
    this.ivPostFavorite = ivPostFavorite;
    this.ivPostLike = ivPostLike;
    this.ivUserIcon = ivUserIcon;
    this.tvPostFavorite = tvPostFavorite;
    this.tvPostLike = tvPostLike;
    this.tvPostShare = tvPostShare;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoIcPostBottomWidgetWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes in the layout are dropped and the
    // caller must supply layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoIcPostBottomWidgetWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, and parent is still used to create its layout params.
    View root = inflater.inflate(R.layout.po_ic_post_bottom_widget_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, provided it is the root of
   * this layout.
   */
  @NonNull
  public static PoIcPostBottomWidgetWhiteBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ivPostFavorite;
      // The generic lookup infers its type from the variable, so a child of another class fails
      // here with ClassCastException rather than through the null check.
      LottieAnimationView ivPostFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivPostFavorite == null) {
        break missingId;
      }

      id = R.id.ivPostLike;
      LottieAnimationView ivPostLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostLike == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvPostFavorite;
      AppCompatTextView tvPostFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFavorite == null) {
        break missingId;
      }

      id = R.id.tvPostLike;
      AppCompatTextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tvPostShare;
      AppCompatTextView tvPostShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostShare == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWriteComment;
      AppCompatTextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the order of arguments must match the
      // constructor's parameter order.
      return new PoIcPostBottomWidgetWhiteBinding((ConstraintLayout) rootView, ivPostFavorite,
          ivPostLike, ivUserIcon, tvPostFavorite, tvPostLike, tvPostShare, tvPostTitle, tvUserName,
          tvWriteComment);
    }
    // Example: if tvPostShare is missing, id is R.id.tvPostShare at the break, getResourceName
    // gives a name ending in id/tvPostShare, and tvPostTitle, tvUserName and tvWriteComment are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
