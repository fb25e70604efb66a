/*
 * Wraps the hot-header topic item layout, whose root is a PostHotTopicChildItem, in an object
 * holding typed references to its icon and text children. Both inflate overloads inflate the
 * layout and pass the root to bind. bind either returns a finished holder or throws, naming the
 * first absent child id.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;
import com.zenderix.sport.community.view.PostHotTopicChildItem;

public final class CoItemHotHeaderTopicBinding implements ViewBinding {
  @NonNull
  private final PostHotTopicChildItem rootView;

  @NonNull
  public final AppCompatImageView ivTopicIcon;

  @NonNull
  public final AppCompatTextView tvPostContent;

  /**
   * Private, so bind is the only way to build an instance, and every field passed a null check
   * before reaching here.
   */
  private CoItemHotHeaderTopicBinding(@NonNull PostHotTopicChildItem rootView,
      @NonNull AppCompatImageView ivTopicIcon, @NonNull AppCompatTextView tvPostContent) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public PostHotTopicChildItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemHotHeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemHotHeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, so
    // bind gets the view it casts. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.co_item_hot_header_topic, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemHotHeaderTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivTopicIcon;
      AppCompatImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tvPostContent;
      AppCompatTextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a PostHotTopicChildItem, even when
      // both ids are present beneath it.
      return new CoItemHotHeaderTopicBinding((PostHotTopicChildItem) rootView, ivTopicIcon,
          tvPostContent);
    }
    // id still holds the value assigned just before the failed lookup. For example, if ivTopicIcon
    // is found but tvPostContent is not, the message names tvPostContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
