/*
 * Gives a typed handle on a layout made of a single AppCompatTextView; no children are looked up,
 * so bind can fail only on a null or wrongly typed root.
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

public final class MtViewCountPlayerNameLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private MtViewCountPlayerNameLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewCountPlayerNameLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewCountPlayerNameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached and is added to parent only when attachToParent is
    // true; parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.mt_view_count_player_name_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewCountPlayerNameLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check of the layout's shape: if the layout root changes to another
    // class, this throws ClassCastException.
    return new MtViewCountPlayerNameLabelBinding((AppCompatTextView) rootView);
  }
}
