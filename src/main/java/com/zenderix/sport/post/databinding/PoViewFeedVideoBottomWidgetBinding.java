/*
 * Binds the po_view_feed_video_bottom_widget layout, whose root is a FeedVideoItemBottomView, to
 * two LottieAnimationView fields and four AppCompatTextView fields. inflate builds the layout and
 * hands its root to bind. bind looks up the six children in field order and throws a
 * NullPointerException naming the first missing one.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.post.R;
import com.zenderix.sport.post.view.FeedVideoItemBottomView;

public final class PoViewFeedVideoBottomWidgetBinding implements ViewBinding {
  @NonNull
  private final FeedVideoItemBottomView rootView;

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

  /**
   * Private, so only bind constructs it, and only after each of the six lookups has returned a
   * view.
   */
  private PoViewFeedVideoBottomWidgetBinding(@NonNull FeedVideoItemBottomView rootView,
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
  public FeedVideoItemBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewFeedVideoBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewFeedVideoBottomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand so that the
    // inflater returns the widget root rather than parent.
    View root = inflater.inflate(R.layout.po_view_feed_video_bottom_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewFeedVideoBottomWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so when one returns null and breaks out, id still names that
    // view for the message built after the block.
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

      // The root cast requires the layout's top element to be a FeedVideoItemBottomView; any other
      // root type throws ClassCastException here, after all six children were found.
      return new PoViewFeedVideoBottomWidgetBinding((FeedVideoItemBottomView) rootView,
          ivPostFavorite, ivPostLike, tvPostFavorite, tvPostLike, tvPostShare, tvWriteComment);
    }
    // Example: if ivPostFavorite and ivPostLike resolve but tvPostFavorite does not, the break
    // leaves id as R.id.tvPostFavorite and the message ends with its package:id/tvPostFavorite
    // resource name; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
