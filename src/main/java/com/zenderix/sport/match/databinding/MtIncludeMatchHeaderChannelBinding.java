/*
 * Binds the mt_include_match_header_channel layout and exposes only its ConstraintLayout root; no
 * child is looked up by id. Both inflate overloads end in bind, which rejects a null root with a
 * NullPointerException carrying the text rootView and casts any other root.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

public final class MtIncludeMatchHeaderChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MtIncludeMatchHeaderChannelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtIncludeMatchHeaderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtIncludeMatchHeaderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. The addView below attaches the root when
    // asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.mt_include_match_header_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtIncludeMatchHeaderChannelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException; no other part of the tree is
    // checked.
    return new MtIncludeMatchHeaderChannelBinding((ConstraintLayout) rootView);
  }
}
