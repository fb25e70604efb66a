/*
 * Binds the bottom bar of a post list item, whose root is a PostListItemBottomView, to eight
 * children: a FrameLayout, an image view, a Lottie animation view, a nested ConstraintLayout and
 * four text views. inflate creates the layout and passes its root to bind. bind checks the
 * children in declaration order and stops at the first missing one, so a successful binding always
 * holds non-null references for all eight.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.post.R;
import com.zenderix.sport.post.view.PostListItemBottomView;

/**
 * Instances exist only through bind, so the non-null annotations on the fields hold for every
 * instance.
 */
public final class PoViewPostListBottomBinding implements ViewBinding {
  @NonNull
  private final PostListItemBottomView rootView;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LottieAnimationView lavPostLike;

  @NonNull
  public final ConstraintLayout llLike;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvShareCount;

  @NonNull
  public final AppCompatTextView tvTopic;

  private PoViewPostListBottomBinding(@NonNull PostListItemBottomView rootView,
      @NonNull FrameLayout flLike, @NonNull AppCompatImageView ivLike,
      @NonNull LottieAnimationView lavPostLike, @NonNull ConstraintLayout llLike,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvShareCount, @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.flLike = flLike;
    this.ivLike = ivLike;
    this.lavPostLike = lavPostLike;
    this.llLike = llLike;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public PostListItemBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. parent
    // still provides layout params, and attachment is done explicitly afterwards.
    View root = inflater.inflate(R.layout.po_view_post_list_bottom, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostListBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the child that was not found.
    // For example, if the first seven are found and tvTopic is not, id is R.id.tvTopic and the
    // message names tvTopic.
    missingId: {
      id = R.id.flLike;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lavPostLike;
      LottieAnimationView lavPostLike = ViewBindings.findChildViewById(rootView, id);
      if (lavPostLike == null) {
        break missingId;
      }

      id = R.id.llLike;
      // llLike is typed as ConstraintLayout, so a view with this id must be a ConstraintLayout or
      // a subclass, whatever its name suggests.
      ConstraintLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      AppCompatTextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to PostListItemBottomView; a layout whose root is another class fails
      // here with ClassCastException.
      return new PoViewPostListBottomBinding((PostListItemBottomView) rootView, flLike, ivLike,
          lavPostLike, llLike, tvCommentCount, tvLikeCount, tvShareCount, tvTopic);
    }
    // The resource name gives the message a readable package:type/entry form in place of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
