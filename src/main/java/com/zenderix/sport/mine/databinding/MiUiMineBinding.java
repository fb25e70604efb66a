/*
 * Binds the mi_ui_mine layout, whose ConstraintLayout root holds a SportRefreshHeader and a
 * SmartRefreshLayout. bind finds the header first and the refresh layout second, so a layout
 * lacking both reports the header. The private constructor makes inflate and bind the only ways to
 * get an instance, and getRoot returns the root for the caller to attach or display.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MiUiMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MiUiMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiUiMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiUiMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_ui_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiUiMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when the refresh header is present but the refresh
    // layout is not, the break leaves id as R.id.refreshLayout.
    missingId: {
      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both children resolved; the root must be a ConstraintLayout for this cast to succeed, or a
      // ClassCastException is thrown.
      return new MiUiMineBinding((ConstraintLayout) rootView, refreshHeader, refreshLayout);
    }
    // getResourceName expands the failing numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
