/*
 * Binds the lco_pop_comment_more_layout layout, whose root is a LinearLayout, to a
 * ConstraintLayout and four text views, and exposes the root a second time as llPopRootLayout.
 * Creation always goes through bind, reached directly or via inflate. bind resolves each child by
 * id in field order and throws NullPointerException naming the first one absent.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;

public final class LcoPopCommentMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPopReport;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout llPopRootLayout;

  @NonNull
  public final AppCompatTextView tvPopBlock;

  @NonNull
  public final AppCompatTextView tvPopDelete;

  @NonNull
  public final AppCompatTextView tvPopReply;

  @NonNull
  public final AppCompatTextView tvPopReport;

  private LcoPopCommentMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPopReport, @NonNull LinearLayout llPopRootLayout,
      @NonNull AppCompatTextView tvPopBlock, @NonNull AppCompatTextView tvPopDelete,
      @NonNull AppCompatTextView tvPopReply, @NonNull AppCompatTextView tvPopReport) {
    this.rootView = rootView;
    this.clPopReport = clPopReport;
    this.llPopRootLayout = llPopRootLayout;
    this.tvPopBlock = tvPopBlock;
    this.tvPopDelete = tvPopDelete;
    this.tvPopReply = tvPopReply;
    this.tvPopReport = tvPopReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoPopCommentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoPopCommentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, so the later
    // LinearLayout casts hold.
    View root = inflater.inflate(R.layout.lco_pop_comment_more_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoPopCommentMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clPopReport;
      ConstraintLayout clPopReport = ViewBindings.findChildViewById(rootView, id);
      if (clPopReport == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself cannot be found
      // that way; it is taken by cast instead, with no null check because rootView is already
      // non-null. A root that is not a LinearLayout throws ClassCastException here, before any
      // later child is looked up.
      LinearLayout llPopRootLayout = (LinearLayout) rootView;

      id = R.id.tvPopBlock;
      AppCompatTextView tvPopBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBlock == null) {
        break missingId;
      }

      id = R.id.tvPopDelete;
      AppCompatTextView tvPopDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopDelete == null) {
        break missingId;
      }

      id = R.id.tvPopReply;
      AppCompatTextView tvPopReply = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReply == null) {
        break missingId;
      }

      id = R.id.tvPopReport;
      AppCompatTextView tvPopReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReport == null) {
        break missingId;
      }

      // This second cast cannot fail, since the same cast already succeeded above.
      return new LcoPopCommentMoreLayoutBinding((LinearLayout) rootView, clPopReport,
          llPopRootLayout, tvPopBlock, tvPopDelete, tvPopReply, tvPopReport);
    }
    // The checks run clPopReport, tvPopBlock, tvPopDelete, tvPopReply, tvPopReport, so if
    // tvPopDelete and tvPopReport are both absent the message names tvPopDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
