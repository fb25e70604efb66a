/*
 * Binds the lco_panel_comment_emoji layout, rooted in a CommentExpressionPanel, to its two
 * children: a Lottie animation view and a RecyclerView. inflate produces the root and hands it to
 * bind, which resolves both children by id and throws NullPointerException naming the first one
 * not found.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.CommentExpressionPanel;

public final class LcoPanelCommentEmojiBinding implements ViewBinding {
  /**
   * Typed as CommentExpressionPanel, so getRoot returns the panel without a cast at the call site.
   */
  @NonNull
  private final CommentExpressionPanel rootView;

  @NonNull
  public final LottieAnimationView pbSticker;

  @NonNull
  public final RecyclerView rvSticker;

  private LcoPanelCommentEmojiBinding(@NonNull CommentExpressionPanel rootView,
      @NonNull LottieAnimationView pbSticker, @NonNull RecyclerView rvSticker) {
    this.rootView = rootView;
    this.pbSticker = pbSticker;
    this.rvSticker = rvSticker;
  }

  @Override
  @NonNull
  public CommentExpressionPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoPanelCommentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoPanelCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, which bind casts; attaching
    // happens below.
    View root = inflater.inflate(R.layout.lco_panel_comment_emoji, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoPanelCommentEmojiBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pbSticker;
      LottieAnimationView pbSticker = ViewBindings.findChildViewById(rootView, id);
      if (pbSticker == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CommentExpressionPanel.
      return new LcoPanelCommentEmojiBinding((CommentExpressionPanel) rootView, pbSticker, rvSticker);
    }
    // If pbSticker is absent, the message names pbSticker even when rvSticker is also absent,
    // because the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
