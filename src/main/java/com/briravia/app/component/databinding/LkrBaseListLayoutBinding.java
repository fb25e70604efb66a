/*
 * Binds a list layout exposing a SmartRefreshLayout with its header and footer and a RecyclerView:
 * the same set as the card-list binding, minus the spacer. The layout's views are inflated
 * directly into a caller-supplied parent, and bind then searches that parent, so the parent serves
 * as the root view.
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

public final class LkrBaseListLayoutBinding implements ViewBinding {
  /**
   * Holds the caller's parent, hence the plain View type rather than a layout-specific class.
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

  private LkrBaseListLayoutBinding(@NonNull View rootView, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation cannot proceed without a host, so a null parent fails here before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent immediately, which is why bind below receives parent
    // rather than a returned view.
    inflater.inflate(R.layout.lkr_base_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LkrBaseListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks footer, recyclerView, refreshHeader and refreshLayout in that order; the first null
    // one decides which name the exception carries.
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

      return new LkrBaseListLayoutBinding(rootView, footer, recyclerView, refreshHeader,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
