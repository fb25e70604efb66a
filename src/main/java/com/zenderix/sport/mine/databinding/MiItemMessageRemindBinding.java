/*
 * Gives typed, final references to the ten children of the mi_item_message_remind layout under its
 * ConstraintLayout root. These include four nested ConstraintLayout containers (clComment,
 * clCommentIllegitimate, clPost and clPostIllegitimate) and the text views shown in them. inflate
 * creates the layout and delegates to bind, which resolves every child by id and constructs the
 * binding only when none is missing. Callers then read the public fields directly. The instance
 * holds no other state, and its references never change after construction.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiItemMessageRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clCommentIllegitimate;

  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clPostIllegitimate;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentIllegitimate;

  @NonNull
  public final AppCompatTextView tvIllegitimate;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vTempLine;

  private MiItemMessageRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clCommentIllegitimate,
      @NonNull ConstraintLayout clPost, @NonNull ConstraintLayout clPostIllegitimate,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentIllegitimate,
      @NonNull AppCompatTextView tvIllegitimate, @NonNull AppCompatTextView tvPostTitle,
      @NonNull AppCompatTextView tvTime, @NonNull View vTempLine) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clCommentIllegitimate = clCommentIllegitimate;
    this.clPost = clPost;
    this.clPostIllegitimate = clPostIllegitimate;
    this.tvComment = tvComment;
    this.tvCommentIllegitimate = tvCommentIllegitimate;
    this.tvIllegitimate = tvIllegitimate;
    this.tvPostTitle = tvPostTitle;
    this.tvTime = tvTime;
    this.vTempLine = vTempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload for a standalone root. The result is attached to nothing, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater uses parent only for layout
    // params and returns the layout's own root, which is what bind needs. With attachToRoot true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.mi_item_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemMessageRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Lookups
    // run in field order, so when several ids are missing only the first is reported; for example,
    // clPost would be reported before tvComment.
    missingId: {
      id = R.id.clComment;
      // Nested containers are found by id like any leaf view. Their own children, such as
      // tvComment, are looked up separately from rootView further on.
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clCommentIllegitimate;
      ConstraintLayout clCommentIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clCommentIllegitimate == null) {
        break missingId;
      }

      id = R.id.clPost;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.clPostIllegitimate;
      ConstraintLayout clPostIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clPostIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentIllegitimate;
      AppCompatTextView tvCommentIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvIllegitimate;
      AppCompatTextView tvIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a ConstraintLayout
      // but contains every child therefore fails here with ClassCastException, not with the
      // missing-id message.
      return new MiItemMessageRemindBinding((ConstraintLayout) rootView, clComment,
          clCommentIllegitimate, clPost, clPostIllegitimate, tvComment, tvCommentIllegitimate,
          tvIllegitimate, tvPostTitle, tvTime, vTempLine);
    }
    // getResourceName turns the last assigned id into its full resource name. This call itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
