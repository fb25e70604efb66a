/*
 * Binds the fifteen child views of a top-level comment row to typed final fields, with the root
 * typed as CommentView. The inflate overloads inflate the layout unattached, optionally add the
 * root to the given parent, and hand it to bind. bind finds each child by id in field order, casts
 * the root to CommentView and constructs the binding; the first child it cannot find aborts the
 * whole bind with an exception naming that id, so a partly filled binding never exists.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.CommentView;

/**
 * Binding for R.layout.lco_item_comment, a top-level comment row whose root must be a CommentView.
 * Every child is required, so no field is null once bind returns.
 */
public final class LcoItemCommentBinding implements ViewBinding {
  /**
   * getRoot returns this as CommentView, so callers reach CommentView's own members without a
   * cast.
   */
  @NonNull
  private final CommentView rootView;

  @NonNull
  public final ConstraintLayout clIllegitimate;

  @NonNull
  public final AppCompatImageView ivItemPostHead;

  @NonNull
  public final ProgressBar pbMoreComment;

  @NonNull
  public final ProgressBar pbTotalComment;

  /**
   * rcItemPostChild and rvSticker share the RecyclerView type, so only their ids tell them apart;
   * the lookups cannot detect ids that are swapped in the layout.
   */
  @NonNull
  public final RecyclerView rcItemPostChild;

  @NonNull
  public final RelativeLayout rlMoreComment;

  @NonNull
  public final RelativeLayout rlTotalComment;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final AppCompatTextView tvIllegitimate;

  @NonNull
  public final AppCompatTextView tvItemPostHotNum;

  @NonNull
  public final AppCompatTextView tvItemPostLoadMore;

  @NonNull
  public final AppCompatTextView tvItemPostName;

  @NonNull
  public final AppCompatTextView tvItemPostTime;

  @NonNull
  public final AppCompatTextView tvItemPostTitle;

  @NonNull
  public final AppCompatTextView tvItemTotal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LcoItemCommentBinding(@NonNull CommentView rootView,
      @NonNull ConstraintLayout clIllegitimate, @NonNull AppCompatImageView ivItemPostHead,
      @NonNull ProgressBar pbMoreComment, @NonNull ProgressBar pbTotalComment,
      @NonNull RecyclerView rcItemPostChild, @NonNull RelativeLayout rlMoreComment,
      @NonNull RelativeLayout rlTotalComment, @NonNull RecyclerView rvSticker,
      @NonNull AppCompatTextView tvIllegitimate, @NonNull AppCompatTextView tvItemPostHotNum,
      @NonNull AppCompatTextView tvItemPostLoadMore, @NonNull AppCompatTextView tvItemPostName,
      @NonNull AppCompatTextView tvItemPostTime, @NonNull AppCompatTextView tvItemPostTitle,
      @NonNull AppCompatTextView tvItemTotal) {
    this.rootView = rootView;
    this.clIllegitimate = clIllegitimate;
    this.ivItemPostHead = ivItemPostHead;
    this.pbMoreComment = pbMoreComment;
    this.pbTotalComment = pbTotalComment;
    this.rcItemPostChild = rcItemPostChild;
    this.rlMoreComment = rlMoreComment;
    this.rlTotalComment = rlTotalComment;
    this.rvSticker = rvSticker;
    this.tvIllegitimate = tvIllegitimate;
    this.tvItemPostHotNum = tvItemPostHotNum;
    this.tvItemPostLoadMore = tvItemPostLoadMore;
    this.tvItemPostName = tvItemPostName;
    this.tvItemPostTime = tvItemPostTime;
    this.tvItemPostTitle = tvItemPostTitle;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public CommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its layout_ attributes; for a list row,
    // the three-argument overload with the list as parent and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's root rather than the parent, and a non-null
    // parent still supplies layout params built from the root's attributes.
    View root = inflater.inflate(R.layout.lco_item_comment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoItemCommentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so with several children absent only the first one in this order
    // is reported.
    missingId: {
      id = R.id.clIllegitimate;
      // findChildViewById searches the root's descendants at any depth, never the root itself, so
      // children nested in inner layouts are still found.
      ConstraintLayout clIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clIllegitimate == null) {
        break missingId;
      }

      id = R.id.ivItemPostHead;
      // The found view is cast to the declared type on assignment; a view of another class under
      // this id raises a ClassCastException here rather than reaching the throw below.
      AppCompatImageView ivItemPostHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPostHead == null) {
        break missingId;
      }

      id = R.id.pbMoreComment;
      ProgressBar pbMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (pbMoreComment == null) {
        break missingId;
      }

      id = R.id.pbTotalComment;
      ProgressBar pbTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (pbTotalComment == null) {
        break missingId;
      }

      id = R.id.rcItemPostChild;
      RecyclerView rcItemPostChild = ViewBindings.findChildViewById(rootView, id);
      if (rcItemPostChild == null) {
        break missingId;
      }

      id = R.id.rlMoreComment;
      RelativeLayout rlMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreComment == null) {
        break missingId;
      }

      id = R.id.rlTotalComment;
      RelativeLayout rlTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalComment == null) {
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

      id = R.id.tvItemPostHotNum;
      AppCompatTextView tvItemPostHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostHotNum == null) {
        break missingId;
      }

      id = R.id.tvItemPostLoadMore;
      AppCompatTextView tvItemPostLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostLoadMore == null) {
        break missingId;
      }

      id = R.id.tvItemPostName;
      AppCompatTextView tvItemPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostName == null) {
        break missingId;
      }

      id = R.id.tvItemPostTime;
      AppCompatTextView tvItemPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostTime == null) {
        break missingId;
      }

      id = R.id.tvItemPostTitle;
      AppCompatTextView tvItemPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      AppCompatTextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // Nothing above checks the root's class; a root that is not a CommentView fails here with a
      // ClassCastException, after all fifteen children were found.
      return new LcoItemCommentBinding((CommentView) rootView, clIllegitimate, ivItemPostHead,
          pbMoreComment, pbTotalComment, rcItemPostChild, rlMoreComment, rlTotalComment, rvSticker,
          tvIllegitimate, tvItemPostHotNum, tvItemPostLoadMore, tvItemPostName, tvItemPostTime,
          tvItemPostTitle, tvItemTotal);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor either inflate overload declares a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
