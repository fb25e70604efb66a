/*
 * Wraps the recharge record layout and hands out its five child views as typed fields, so callers
 * never look views up by id themselves. Both inflate overloads end in bind, which also serves a
 * view that was inflated elsewhere. bind finds the views one at a time and throws as soon as one
 * is absent. The layout's root must be a ConstraintLayout, since bind casts it to one.
 */
package com.zenderix.sport.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenderix.sport.recharge.R;

/**
 * Views of the recharge record list: the back title over the base list's refresh layout.
 */
public final class ReActivityRechargeFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNavBack;

  private ReActivityRechargeFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView recyclerView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvNavBack) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvNavBack = tvNavBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReActivityRechargeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, so the
    // caller sets its size, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReActivityRechargeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind must search; attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.re_activity_recharge_flow, parent, false);
    // A true attachToParent with a null parent throws at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReActivityRechargeFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.tvNavBack;
      AppCompatTextView tvNavBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNavBack == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new ReActivityRechargeFlowBinding((ConstraintLayout) rootView, footer, recyclerView,
          refreshHeader, refreshLayout, tvNavBack);
    }
    // id still holds the lookup that broke out, and getResourceName gives its full form, for
    // example package:id/footer when the footer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
