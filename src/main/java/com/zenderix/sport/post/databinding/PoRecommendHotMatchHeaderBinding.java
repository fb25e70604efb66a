/*
 * Binds a ConstraintLayout root inflated from po_recommend_hot_match_header to its RecyclerView
 * and two Space children. bind resolves rvMatch, spaceBottom and spaceDiv in that order and builds
 * the binding only when all three are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoRecommendHotMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * Typed as the androidx.legacy Space class, so an android.widget.Space under this id fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDiv;

  private PoRecommendHotMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMatch, @NonNull Space spaceBottom, @NonNull Space spaceDiv) {
    this.rootView = rootView;
    this.rvMatch = rvMatch;
    this.spaceBottom = spaceBottom;
    this.spaceDiv = spaceDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoRecommendHotMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoRecommendHotMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView below rather than by inflate, so the binding's root is the
    // inflated ConstraintLayout in both cases. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.po_recommend_hot_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoRecommendHotMatchHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceDiv;
      Space spaceDiv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, run after all child lookups succeed.
      return new PoRecommendHotMatchHeaderBinding((ConstraintLayout) rootView, rvMatch, spaceBottom,
          spaceDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
