/*
 * Binds layout kl_item_folder: image views ivCover and ivSelect and text views tvBucketCount and
 * tvBucketName under a ConstraintLayout root. Both inflate overloads inflate the layout and finish
 * in bind; bind may also wrap a root inflated by other means. bind searches the four ids in order
 * and returns a binding only when every lookup succeeds, throwing on the first that fails.
 */
package com.calnomex.app.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.album.R;

public final class KlItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvBucketCount;

  @NonNull
  public final AppCompatTextView tvBucketName;

  private KlItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvBucketCount, @NonNull AppCompatTextView tvBucketName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvBucketCount = tvBucketCount;
    this.tvBucketName = tvBucketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so addView below does the attaching, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kl_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlItemFolderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Storing each id before its lookup lets the code after the block know which view was missing:
    // with ivCover and ivSelect found but tvBucketCount absent, id is R.id.tvBucketCount.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvBucketCount;
      AppCompatTextView tvBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketCount == null) {
        break missingId;
      }

      id = R.id.tvBucketName;
      AppCompatTextView tvBucketName = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KlItemFolderBinding((ConstraintLayout) rootView, ivCover, ivSelect, tvBucketCount,
          tvBucketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
