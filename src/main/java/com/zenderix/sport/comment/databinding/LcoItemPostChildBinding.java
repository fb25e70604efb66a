/*
 * Wraps the lco_item_post_child layout, whose root is a ReplyCommentView, in an object that holds
 * typed references to eight of its child views. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every child by id once and fails fast if any is absent. The fields are final, so a
 * binding never changes which views it points to.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.ReplyCommentView;

public final class LcoItemPostChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is read with its specific
   * ReplyCommentView type.
   */
  @NonNull
  private final ReplyCommentView rootView;

  @NonNull
  public final ConstraintLayout clIllegitimate;

  @NonNull
  public final AppCompatImageView ivItemPostHeadChild;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final AppCompatTextView tvIllegitimate;

  @NonNull
  public final TextView tvItemChildHotNum;

  @NonNull
  public final AppCompatTextView tvItemPostContentChild;

  @NonNull
  public final AppCompatTextView tvItemPostNameChild;

  @NonNull
  public final AppCompatTextView tvItemPostTime;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LcoItemPostChildBinding(@NonNull ReplyCommentView rootView,
      @NonNull ConstraintLayout clIllegitimate, @NonNull AppCompatImageView ivItemPostHeadChild,
      @NonNull RecyclerView rvSticker, @NonNull AppCompatTextView tvIllegitimate,
      @NonNull TextView tvItemChildHotNum, @NonNull AppCompatTextView tvItemPostContentChild,
      @NonNull AppCompatTextView tvItemPostNameChild, @NonNull AppCompatTextView tvItemPostTime) {
    this.rootView = rootView;
    this.clIllegitimate = clIllegitimate;
    this.ivItemPostHeadChild = ivItemPostHeadChild;
    this.rvSticker = rvSticker;
    this.tvIllegitimate = tvIllegitimate;
    this.tvItemChildHotNum = tvItemChildHotNum;
    this.tvItemPostContentChild = tvItemPostContentChild;
    this.tvItemPostNameChild = tvItemPostNameChild;
    this.tvItemPostTime = tvItemPostTime;
  }

  @Override
  @NonNull
  public ReplyCommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoItemPostChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, which the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoItemPostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it while
    // still returning the layout's own root rather than the parent. bind needs that root for its
    // cast, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.lco_item_post_child, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoItemPostChildBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clIllegitimate;
      // Lookups run in field order, and each one searches only the views below rootView.
      ConstraintLayout clIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clIllegitimate == null) {
        break missingId;
      }

      id = R.id.ivItemPostHeadChild;
      AppCompatImageView ivItemPostHeadChild = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPostHeadChild == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.tvIllegitimate;
      AppCompatTextView tvIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegitimate == null) {
        break missingId;
      }

      id = R.id.tvItemChildHotNum;
      TextView tvItemChildHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildHotNum == null) {
        break missingId;
      }

      id = R.id.tvItemPostContentChild;
      AppCompatTextView tvItemPostContentChild = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostContentChild == null) {
        break missingId;
      }

      id = R.id.tvItemPostNameChild;
      AppCompatTextView tvItemPostNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostNameChild == null) {
        break missingId;
      }

      id = R.id.tvItemPostTime;
      AppCompatTextView tvItemPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ReplyCommentView; any other root type throws
      // ClassCastException here even when all children were found.
      return new LcoItemPostChildBinding((ReplyCommentView) rootView, clIllegitimate,
          ivItemPostHeadChild, rvSticker, tvIllegitimate, tvItemChildHotNum, tvItemPostContentChild,
          tvItemPostNameChild, tvItemPostTime);
    }
    // Only the first absent child is reported: if both tvIllegitimate and tvItemPostTime were
    // absent, the checks stop at tvIllegitimate, so the message names it. getResourceName turns
    // the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
