/*
 * Wraps a layout whose whole content is one AppCompatTextView, giving callers that view through
 * getRoot with no child lookups. inflate creates it detached from parent, attaches it only on
 * request, then delegates to bind.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

public final class MtViewCountPlayerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private MtViewCountPlayerItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewCountPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewCountPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must stay false: with true, inflate would return parent instead of the text view, and the
    // cast in bind would fail.
    View root = inflater.inflate(R.layout.mt_view_count_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewCountPlayerItemBinding bind(@NonNull View rootView) {
    // Explicit guard, since @NonNull is only an annotation; a null argument fails here rather than
    // reaching the cast, which would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MtViewCountPlayerItemBinding((AppCompatTextView) rootView);
  }
}
