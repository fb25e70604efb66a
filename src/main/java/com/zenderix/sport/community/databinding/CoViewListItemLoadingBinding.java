/*
 * Binding for the co_view_list_item_loading layout, whose LinearLayout root is the only view it
 * exposes. inflate builds the tree and passes the root straight to bind, which just checks it for
 * null and casts it.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.community.R;

public final class CoViewListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoViewListItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoViewListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoViewListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when asked, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.co_view_list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoViewListItemLoadingBinding bind(@NonNull View rootView) {
    // Null gets a NullPointerException carrying the name rootView, even though the parameter is
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CoViewListItemLoadingBinding((LinearLayout) rootView);
  }
}
