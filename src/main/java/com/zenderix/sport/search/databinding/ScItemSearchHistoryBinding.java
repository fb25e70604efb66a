/*
 * Gives typed access to the sc_item_search_history layout: its root and two child views. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id,
 * casts the root to ConstraintLayout and calls the private constructor, so every instance comes
 * from bind.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;

public final class ScItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvSearchHisName;

  private ScItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatTextView tvSearchHisName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvSearchHisName = tvSearchHisName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the add happens below
    // when asked. The one-argument overload passes a null parent, so no params come from it.
    View root = inflater.inflate(R.layout.sc_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDel;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvSearchHisName;
      AppCompatTextView tvSearchHisName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHisName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after both
      // children were found.
      return new ScItemSearchHistoryBinding((ConstraintLayout) rootView, ivDel, tvSearchHisName);
    }
    // id holds the last id tried: if ivDel is found but tvSearchHisName is not, the message names
    // R.id.tvSearchHisName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
