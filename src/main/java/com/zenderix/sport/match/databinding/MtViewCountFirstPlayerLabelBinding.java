/*
 * Binds a layout that is a single AppCompatTextView with no bound children, so the binding is just
 * a typed handle on its root. Both inflate overloads inflate without attaching, optionally add the
 * view to parent, and hand it to bind, which checks for null and casts.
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

public final class MtViewCountFirstPlayerLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private MtViewCountFirstPlayerLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewCountFirstPlayerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewCountFirstPlayerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_view_count_first_player_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewCountFirstPlayerLabelBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds in Java, so without this
    // check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView fails here with ClassCastException.
    return new MtViewCountFirstPlayerLabelBinding((AppCompatTextView) rootView);
  }
}
