/*
 * Wraps the normal list-loading layout and exposes only its RelativeLayout root. It binds no child
 * views, so bind checks only for null and casts.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.app.component.R;

public final class LkrViewLoadingListNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LkrViewLoadingListNormalLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewLoadingListNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewLoadingListNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the RelativeLayout root is
    // returned. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_loading_list_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewLoadingListNormalLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard. A null root would otherwise pass the cast
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RelativeLayout root = (RelativeLayout) rootView;

    return new LkrViewLoadingListNormalLayoutBinding(root);
  }
}
