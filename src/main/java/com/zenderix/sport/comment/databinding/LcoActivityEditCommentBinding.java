/*
 * Binds the nine child views of the comment editor layout to typed final fields, so callers reach
 * each one without a further lookup. Both inflate overloads inflate the layout unattached,
 * optionally add the root to the given parent, and pass the root to bind. bind finds each child by
 * id in field order, casts the root and builds the instance, or throws naming the first child it
 * could not find.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.view.keybroad.KeyBoardContainer;
import com.zenderix.sport.comment.R;

/**
 * Binding for R.layout.lco_activity_edit_comment, the content of WriteCommentPopView. The root is a
 * ConstraintLayout and every child is required.
 */
public final class LcoActivityEditCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btSendComment;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final HorizontalScrollView hsvSticker;

  @NonNull
  public final AppCompatImageView ivInputSwitch;

  /**
   * The lookup result is cast to KeyBoardContainer on assignment, so a view of another class under
   * this id fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final KeyBoardContainer keyBoardContainer;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private LcoActivityEditCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btSendComment, @NonNull AppCompatEditText etComment,
      @NonNull HorizontalScrollView hsvSticker, @NonNull AppCompatImageView ivInputSwitch,
      @NonNull KeyBoardContainer keyBoardContainer, @NonNull LinearLayout llSticker,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvReplyContent,
      @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.btSendComment = btSendComment;
    this.etComment = etComment;
    this.hsvSticker = hsvSticker;
    this.ivInputSwitch = ivInputSwitch;
    this.keyBoardContainer = keyBoardContainer;
    this.llSticker = llSticker;
    this.tvBack = tvBack;
    this.tvReplyContent = tvReplyContent;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation; whoever
    // attaches the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent build layout params from the root's
    // attributes, and makes inflate return the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.lco_activity_edit_comment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoActivityEditCommentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields, so when several children are absent, only the first
    // in this order is named in the message.
    missingId: {
      id = R.id.btSendComment;
      // findChildViewById searches the root's descendants, so the child may sit at any depth below
      // the root but cannot be the root itself.
      AppCompatTextView btSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btSendComment == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.hsvSticker;
      HorizontalScrollView hsvSticker = ViewBindings.findChildViewById(rootView, id);
      if (hsvSticker == null) {
        break missingId;
      }

      id = R.id.ivInputSwitch;
      AppCompatImageView ivInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.keyBoardContainer;
      KeyBoardContainer keyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardContainer == null) {
        break missingId;
      }

      id = R.id.llSticker;
      LinearLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The lookups do not check the root's class; a root that is not a ConstraintLayout fails
      // here with a ClassCastException, after every child was found.
      return new LcoActivityEditCommentBinding((ConstraintLayout) rootView, btSendComment,
          etComment, hsvSticker, ivInputSwitch, keyBoardContainer, llSticker, tvBack,
          tvReplyContent, tvTextCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads that call it declare a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
