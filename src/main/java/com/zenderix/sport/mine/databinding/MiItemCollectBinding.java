/*
 * Binds the views of the mi_item_collect layout: an icon, a spacer, a Group and five text views.
 * bind looks up each child id in a fixed order beneath a ConstraintLayout root and constructs the
 * binding only if all of them are present. Otherwise it throws, naming the first missing id. The
 * inflate overloads pass their new root to bind.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiItemCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group gRead;

  @NonNull
  public final AppCompatImageView ivPostIcon;

  @NonNull
  public final Space spaceAuthor;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvPostAuthor;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  @NonNull
  public final AppCompatTextView tvReadCount;

  private MiItemCollectBinding(@NonNull ConstraintLayout rootView, @NonNull Group gRead,
      @NonNull AppCompatImageView ivPostIcon, @NonNull Space spaceAuthor,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvPostAuthor, @NonNull AppCompatTextView tvPostTitle,
      @NonNull AppCompatTextView tvReadCount) {
    this.rootView = rootView;
    this.gRead = gRead;
    this.ivPostIcon = ivPostIcon;
    this.spaceAuthor = spaceAuthor;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPostAuthor = tvPostAuthor;
    this.tvPostTitle = tvPostTitle;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done with addView below so that bind
    // receives the inflated root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.mi_item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemCollectBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so the exception after a break names the view that was
    // missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are missing. For example, if
      // both gRead and tvReadCount are absent, gRead is named, because its check runs first.
      id = R.id.gRead;
      Group gRead = ViewBindings.findChildViewById(rootView, id);
      if (gRead == null) {
        break missingId;
      }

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

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      id = R.id.tvReadCount;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new MiItemCollectBinding((ConstraintLayout) rootView, gRead, ivPostIcon, spaceAuthor,
          tvCommentCount, tvLikeCount, tvPostAuthor, tvPostTitle, tvReadCount);
    }
    // Turns the numeric id into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
