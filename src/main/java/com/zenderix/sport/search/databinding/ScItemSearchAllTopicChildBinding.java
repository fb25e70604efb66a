/*
 * Gives typed access to the ConstraintLayout root of sc_item_search_all_topic_child and four
 * children: an image, a Space and two text views. bind is the single place instances are made, and
 * both inflate overloads end there. It checks the children one by one and throws a
 * NullPointerException naming the first one missing, so the layout ids and these fields must
 * match.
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

public final class ScItemSearchAllTopicChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopicIcon;

  @NonNull
  public final Space spaceItem;

  @NonNull
  public final AppCompatTextView tvHotCount;

  @NonNull
  public final AppCompatTextView tvTopicName;

  /**
   * The constructor is private, so no caller can build a binding from null or unrelated views; the
   * non-null guarantee rests on bind.
   */
  private ScItemSearchAllTopicChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopicIcon, @NonNull Space spaceItem,
      @NonNull AppCompatTextView tvHotCount, @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.spaceItem = spaceItem;
    this.tvHotCount = tvHotCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.sc_item_search_all_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllTopicChildBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ivTopicIcon;
      AppCompatImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.spaceItem;
      Space spaceItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceItem == null) {
        break missingId;
      }

      // Example: if ivTopicIcon and spaceItem are found but tvHotCount is absent, id is
      // R.id.tvHotCount at the break and tvTopicName is never searched.
      id = R.id.tvHotCount;
      AppCompatTextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new ScItemSearchAllTopicChildBinding((ConstraintLayout) rootView, ivTopicIcon,
          spaceItem, tvHotCount, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
