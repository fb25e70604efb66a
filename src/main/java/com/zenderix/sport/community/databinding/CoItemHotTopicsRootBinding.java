/*
 * Wraps the hot-topics root item layout, a ConstraintLayout, in an object holding typed references
 * to its entry icon, topic name text and a LinearLayoutCompat container. inflate creates the views
 * and bind checks for three children in a fixed order. Only a fully resolved set yields an
 * instance; otherwise bind throws with the resource name of the first absent id.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;

public final class CoItemHotTopicsRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopicEntry;

  @NonNull
  public final LinearLayoutCompat llTopics;

  @NonNull
  public final AppCompatTextView tvTopicName;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded.
   */
  private CoItemHotTopicsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopicEntry, @NonNull LinearLayoutCompat llTopics,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicEntry = ivTopicEntry;
    this.llTopics = llTopics;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemHotTopicsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoItemHotTopicsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the call returns the item's root, not the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.co_item_hot_topics_root, parent, false);
    // With attachToParent true and a null parent, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemHotTopicsRootBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // The labeled block gives all three lookups one shared exit, so a single throw statement
    // reports whichever check failed.
    missingId: {
      id = R.id.ivTopicEntry;
      AppCompatImageView ivTopicEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicEntry == null) {
        break missingId;
      }

      id = R.id.llTopics;
      LinearLayoutCompat llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CoItemHotTopicsRootBinding((ConstraintLayout) rootView, ivTopicEntry, llTopics,
          tvTopicName);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
