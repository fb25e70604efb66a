/*
 * Inflates or wraps the mt_ui_football_lineup layout and exposes its root ConstraintLayout plus
 * three child views looked up by id. Both inflate overloads funnel into bind. bind checks
 * llLineUp, refreshLayout and rlLineupContent in that order and throws a NullPointerException
 * naming the first absent one, so a returned instance always has every field set.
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

public final class MtUiFootballLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLineUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLineupContent;

  private MtUiFootballLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLineUp, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLineupContent) {
    this.rootView = rootView;
    this.llLineUp = llLineUp;
    this.refreshLayout = refreshLayout;
    this.rlLineupContent = rlLineupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiFootballLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiFootballLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_ui_football_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiFootballLineupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llLineUp;
      // For example, if llLineUp and refreshLayout exist but rlLineupContent does not, the third
      // check leaves the block and the message names rlLineupContent.
      LinearLayout llLineUp = ViewBindings.findChildViewById(rootView, id);
      if (llLineUp == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlLineupContent;
      RelativeLayout rlLineupContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLineupContent == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all three lookups have passed.
      return new MtUiFootballLineupBinding((ConstraintLayout) rootView, llLineUp, refreshLayout,
          rlLineupContent);
    }
    // Resolves the int id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
