/*
 * Inflates or wraps the mt_ui_match_intelligence layout and exposes its root ConstraintLayout plus
 * a LinearLayout, a SmartRefreshLayout and a RelativeLayout found by id. Both inflate overloads
 * hand the inflated root to bind. bind checks llContent, refreshLayout and rlCountContent in that
 * order and throws a NullPointerException naming the first one missing, so a returned instance has
 * every field set.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MtUiMatchIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCountContent;

  /**
   * Private, so only bind creates instances, after all three views are found.
   */
  private MtUiMatchIntelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCountContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rlCountContent = rlCountContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, addView attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_ui_match_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiMatchIntelligenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llContent;
      // For example, if llContent is found but refreshLayout is not, the second check leaves the
      // block, id holds R.id.refreshLayout, and rlCountContent is never looked up.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCountContent;
      RelativeLayout rlCountContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // child lookups have already passed.
      return new MtUiMatchIntelligenceBinding((ConstraintLayout) rootView, llContent, refreshLayout,
          rlCountContent);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
