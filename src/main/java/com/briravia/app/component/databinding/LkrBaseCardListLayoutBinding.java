/*
 * Binds a list layout that exposes a SmartRefreshLayout with its refresh header and classic
 * footer, a RecyclerView and a spacer view. Unlike the detached bindings, inflation adds the
 * layout's views straight into the caller's parent, and bind runs on that parent, so the parent
 * itself becomes the root. The single inflate overload therefore has no detached form.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class LkrBaseCardListLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplies, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vSpace;

  private LkrBaseCardListLayoutBinding(@NonNull View rootView, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View vSpace) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrBaseCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout contents go directly into it, so a null parent
    // stops here with a NullPointerException naming it.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent. bind must run afterwards
    // because it searches parent for them.
    inflater.inflate(R.layout.lkr_base_card_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LkrBaseCardListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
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

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // No cast here: the caller's view is kept as the root with whatever type it has.
      return new LkrBaseCardListLayoutBinding(rootView, footer, recyclerView, refreshHeader,
          refreshLayout, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
