/*
 * Wraps the mi_skeleton_collect_post_item_loading layout, whose ConstraintLayout root holds three
 * image views (iv1, iv2 and iv3) and a plain View called spaceBottomDecoration. The factories
 * follow a single path. inflate creates the root, optionally adds it to a parent and calls bind.
 * bind resolves the four children in order and fails fast on the first one that is missing.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiSkeletonCollectPostItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final View spaceBottomDecoration;

  private MiSkeletonCollectPostItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull View spaceBottomDecoration) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.spaceBottomDecoration = spaceBottomDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiSkeletonCollectPostItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiSkeletonCollectPostItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but leaves attaching to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mi_skeleton_collect_post_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiSkeletonCollectPostItemLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is iv1, iv2, iv3, then spaceBottomDecoration. For example, a tree containing only
    // iv1 breaks at iv2 and reports R.id.iv2.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.spaceBottomDecoration;
      // spaceBottomDecoration is typed as a plain View, so any view class carrying that id
      // satisfies this lookup. The image lookups above, by contrast, are assigned to
      // AppCompatImageView.
      View spaceBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomDecoration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here, after all four children have been found.
      return new MiSkeletonCollectPostItemLoadingBinding((ConstraintLayout) rootView, iv1, iv2, iv3,
          spaceBottomDecoration);
    }
    // This line is reached only via break, with id naming the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
