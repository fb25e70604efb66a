/*
 * Binds the mi_view_colloect_post_loading layout, which exposes only its LinearLayout root and no
 * child views.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.mine.R;

public final class MiViewColloectPostLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MiViewColloectPostLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewColloectPostLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewColloectPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_view_colloect_post_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewColloectPostLoadingBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException instead of a
    // missing-view message.
    return new MiViewColloectPostLoadingBinding((LinearLayout) rootView);
  }
}
