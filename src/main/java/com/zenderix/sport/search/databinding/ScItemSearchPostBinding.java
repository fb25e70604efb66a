/*
 * Gives typed access to the sc_item_search_post layout: a root ConstraintLayout and five child
 * views, with no nested binding. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id in field order and stops at the first that is absent. When all are
 * present it casts the root and calls the private constructor, whose final fields are never
 * reassigned.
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

public final class ScItemSearchPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPostIcon;

  /**
   * A Space draws nothing, but it is still a required lookup, so the layout must contain it under
   * R.id.spaceAuthor or bind throws.
   */
  @NonNull
  public final Space spaceAuthor;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvPostAuthor;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  private ScItemSearchPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPostIcon, @NonNull Space spaceAuthor,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvPostAuthor,
      @NonNull AppCompatTextView tvPostTitle) {
    this.rootView = rootView;
    this.ivPostIcon = ivPostIcon;
    this.spaceAuthor = spaceAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvPostAuthor = tvPostAuthor;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here since attachToRoot is false. When attachToParent
    // is true the root is added to the parent below, and the binding is returned either way.
    View root = inflater.inflate(R.layout.sc_item_search_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivPostIcon;
      AppCompatImageView ivPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostIcon == null) {
        break missingId;
      }

      id = R.id.spaceAuthor;
      Space spaceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (spaceAuthor == null) {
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

      id = R.id.tvPostTitle;
      AppCompatTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root type throws ClassCastException
      // after all five lookups succeed.
      return new ScItemSearchPostBinding((ConstraintLayout) rootView, ivPostIcon, spaceAuthor,
          tvCommentCount, tvPostAuthor, tvPostTitle);
    }
    // The reported id is the first missing one in lookup order. If spaceAuthor and tvPostTitle are
    // both absent, the message names R.id.spaceAuthor because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
