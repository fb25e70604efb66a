/*
 * Wraps the root ConstraintLayout of co_activity_community in a ViewBinding. Both inflate
 * overloads end in bind, which only checks for null and casts the root, so no child lookup can
 * fail here.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.community.R;

/**
 * co_activity_community has no bound children. Its list views are read by AdapterHelper through
 * LkrBaseListLayoutBinding.
 */
public final class CoActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CoActivityCommunityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; attaching is done by hand below, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.co_activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityCommunityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new CoActivityCommunityBinding((ConstraintLayout) rootView);
  }
}
