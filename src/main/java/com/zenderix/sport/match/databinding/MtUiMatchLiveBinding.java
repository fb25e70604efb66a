/*
 * Inflates or wraps the mt_ui_match_live layout and exposes its root ConstraintLayout plus three
 * children found by id: llContent, refreshLayout and rlCountContent. Its ids and field types are
 * the same as MtUiMatchIntelligenceBinding, but it inflates a different layout resource. bind
 * either returns an instance with all fields set or throws, naming the first missing id.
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

public final class MtUiMatchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCountContent;

  private MtUiMatchLiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCountContent) {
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
  public static MtUiMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. When attachToParent is true, addView adds
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mt_ui_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiMatchLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llContent;
      // Checks run in field order. For example, if llContent and refreshLayout exist but
      // rlCountContent does not, the third check leaves the block and the message names
      // rlCountContent.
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

      // The layout root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new MtUiMatchLiveBinding((ConstraintLayout) rootView, llContent, refreshLayout,
          rlCountContent);
    }
    // Turns the failing id into its resource name for the exception; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
