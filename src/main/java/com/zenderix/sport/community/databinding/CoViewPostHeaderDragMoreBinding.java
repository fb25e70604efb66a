/*
 * Binding for the co_view_post_header_drag_more layout, which exposes only its RelativeLayout
 * root. inflate builds the tree, attaches it when asked, and passes the root to bind, which checks
 * it for null and casts it without any id lookups.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.community.R;

public final class CoViewPostHeaderDragMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CoViewPostHeaderDragMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoViewPostHeaderDragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoViewPostHeaderDragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only shapes its layout
    // params unless it is attached below.
    View root = inflater.inflate(R.layout.co_view_post_header_drag_more, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoViewPostHeaderDragMoreBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message rootView, despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new CoViewPostHeaderDragMoreBinding((RelativeLayout) rootView);
  }
}
