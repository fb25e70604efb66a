/*
 * Wraps the intelligence label layout, whose root is itself the text view, so there are no
 * children to look up and bind only checks and casts the root.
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

public final class MtItemIntelligenceLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private MtItemIntelligenceLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemIntelligenceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemIntelligenceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_item_intelligence_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemIntelligenceLabelBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView throws ClassCastException here.
    return new MtItemIntelligenceLabelBinding((AppCompatTextView) rootView);
  }
}
