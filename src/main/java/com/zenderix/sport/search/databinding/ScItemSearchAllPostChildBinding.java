/*
 * Gives typed access to the root and five child views of the sc_item_search_all_post_child layout.
 * Both inflate methods hand the inflated root to bind. bind finds each child by id and is the only
 * caller of the private constructor, so an instance exists only when every view was found. Nothing
 * changes after construction. A layout lacking one of the ids fails in bind with a
 * NullPointerException that names it.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;

public final class ScItemSearchAllPostChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPostIcon;

  @NonNull
  public final Space spaceItem;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvPostAuthor;

  @NonNull
  public final AppCompatTextView tvPostName;

  private ScItemSearchAllPostChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPostIcon, @NonNull Space spaceItem,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvPostAuthor,
      @NonNull AppCompatTextView tvPostName) {
    this.rootView = rootView;
    this.ivPostIcon = ivPostIcon;
    this.spaceItem = spaceItem;
    this.tvCommentCount = tvCommentCount;
    this.tvPostAuthor = tvPostAuthor;
    this.tvPostName = tvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllPostChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllPostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and parent only supplies LayoutParams. Attaching is done by addView below, so a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.sc_item_search_all_post_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllPostChildBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Children are checked in declaration order: if ivPostIcon and spaceItem are found but
      // tvCommentCount is not, id stays R.id.tvCommentCount and the last two are never looked up.
      id = R.id.ivPostIcon;
      AppCompatImageView ivPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostIcon == null) {
        break missingId;
      }

      id = R.id.spaceItem;
      Space spaceItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceItem == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvPostAuthor;
      AppCompatTextView tvPostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuthor == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      AppCompatTextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException, not as the missing-view error.
      return new ScItemSearchAllPostChildBinding((ConstraintLayout) rootView, ivPostIcon,
          spaceItem, tvCommentCount, tvPostAuthor, tvPostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
