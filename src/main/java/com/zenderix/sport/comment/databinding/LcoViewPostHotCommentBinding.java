/*
 * Binds the lco_view_post_hot_comment layout, rooted in a HotCommentView, to a LinearLayout
 * container and a hint text view. inflate produces the root and passes it to bind, which looks up
 * both children by id and throws NullPointerException naming the first one not found.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.HotCommentView;

public final class LcoViewPostHotCommentBinding implements ViewBinding {
  @NonNull
  private final HotCommentView rootView;

  /**
   * Found among the root's descendants, so despite its name it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout llHotCommentRoot;

  @NonNull
  public final TextView tvCommentHint;

  private LcoViewPostHotCommentBinding(@NonNull HotCommentView rootView,
      @NonNull LinearLayout llHotCommentRoot, @NonNull TextView tvCommentHint) {
    this.rootView = rootView;
    this.llHotCommentRoot = llHotCommentRoot;
    this.tvCommentHint = tvCommentHint;
  }

  @Override
  @NonNull
  public HotCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoViewPostHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoViewPostHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root, not the parent, as the returned view for bind's cast.
    View root = inflater.inflate(R.layout.lco_view_post_hot_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoViewPostHotCommentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llHotCommentRoot;
      LinearLayout llHotCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHotCommentRoot == null) {
        break missingId;
      }

      id = R.id.tvCommentHint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a HotCommentView.
      return new LcoViewPostHotCommentBinding((HotCommentView) rootView, llHotCommentRoot,
          tvCommentHint);
    }
    // If llHotCommentRoot is absent, its name is reported even when tvCommentHint is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
