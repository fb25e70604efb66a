/*
 * Maps the lo_view_plan_analyse_content layout onto a ConstraintLayout root and its single text
 * view, tvContent. inflate creates the tree, optionally attaches it to a parent, and passes it to
 * bind. bind finds tvContent below the root and throws if it is absent, so the field is never
 * null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoViewPlanAnalyseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up below the root, not the root itself, so the layout must hold it as a descendant
   * carrying this id.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  private LoViewPlanAnalyseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewPlanAnalyseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewPlanAnalyseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_plan_analyse_content, parent, false);
    // Calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewPlanAnalyseContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // With a single lookup, a break here always means tvContent is the missing view.
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LoViewPlanAnalyseContentBinding((ConstraintLayout) rootView, tvContent);
    }
    // The full resource name of tvContent goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
