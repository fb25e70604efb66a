/*
 * Binds the line-chart mark layout, exposing its hit-rate text view and its ConstraintLayout root;
 * inflate builds the tree from lo_view_linechart_mark, and bind throws naming tvHitRate if that
 * view is absent.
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

public final class LoViewLinechartMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHitRate;

  private LoViewLinechartMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHitRate) {
    this.rootView = rootView;
    this.tvHitRate = tvHitRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewLinechartMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewLinechartMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.lo_view_linechart_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewLinechartMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tvHitRate;
      // The search covers the root's descendants; a root that carried this id itself would not
      // match.
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      return new LoViewLinechartMarkBinding((ConstraintLayout) rootView, tvHitRate);
    }
    // The message uses getResourceName, so it shows the id's full resource name rather than its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
