/*
 * Binds the mt_dialog_change_live_source layout and exposes only its LinearLayout root; no child
 * is looked up by id. Both inflate overloads end in bind, which rejects a null root and casts any
 * other root.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

public final class MtDialogChangeLiveSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MtDialogChangeLiveSourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtDialogChangeLiveSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtDialogChangeLiveSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams. Attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_dialog_change_live_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtDialogChangeLiveSourceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; nothing else in the tree is
    // checked.
    return new MtDialogChangeLiveSourceBinding((LinearLayout) rootView);
  }
}
