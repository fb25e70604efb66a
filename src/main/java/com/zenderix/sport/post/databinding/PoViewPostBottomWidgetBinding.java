/*
 * Binds a layout whose root is a ConstraintLayout to typed references for two Lottie animation
 * views and four text views, so callers read fields instead of looking views up by id. Callers get
 * an instance either from inflate, which creates the layout and passes its root to bind, or by
 * calling bind on a root that is already inflated. bind resolves all six children at once and
 * throws on the first one it cannot find. Every public field is therefore non-null for the life of
 * the binding.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.post.R;

/**
 * Instances come only from bind; the private constructor stores the views bind resolved and does
 * nothing else.
 */
public final class PoViewPostBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivPostFavorite;

  @NonNull
  public final LottieAnimationView ivPostLike;

  @NonNull
  public final AppCompatTextView tvPostFavorite;

  @NonNull
  public final AppCompatTextView tvPostLike;

  @NonNull
  public final AppCompatTextView tvPostShare;

  @NonNull
  public final AppCompatTextView tvWriteComment;

  private PoViewPostBottomWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivPostFavorite, @NonNull LottieAnimationView ivPostLike,
      @NonNull AppCompatTextView tvPostFavorite, @NonNull AppCompatTextView tvPostLike,
      @NonNull AppCompatTextView tvPostShare, @NonNull AppCompatTextView tvWriteComment) {
    this.rootView = rootView;
    this.ivPostFavorite = ivPostFavorite;
    this.ivPostLike = ivPostLike;
    this.tvPostFavorite = tvPostFavorite;
    this.tvPostLike = tvPostLike;
    this.tvPostShare = tvPostShare;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while
    // parent still supplies layout params. Attachment is done by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.po_view_post_bottom_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostBottomWidgetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that was just tried. For example, if ivPostFavorite is found but ivPostLike
    // is not, id is R.id.ivPostLike when the block is left.
    missingId: {
      id = R.id.ivPostFavorite;
      LottieAnimationView ivPostFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivPostFavorite == null) {
        break missingId;
      }

      id = R.id.ivPostLike;
      LottieAnimationView ivPostLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostLike == null) {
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

      id = R.id.tvWriteComment;
      AppCompatTextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PoViewPostBottomWidgetBinding((ConstraintLayout) rootView, ivPostFavorite,
          ivPostLike, tvPostFavorite, tvPostLike, tvPostShare, tvWriteComment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
