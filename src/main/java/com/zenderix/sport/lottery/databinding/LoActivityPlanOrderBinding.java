/*
 * Binds the lo_activity_plan_order layout's root and its ten id-bearing views, among them a
 * refresh layout with header and footer and a RecyclerView, to typed non-null fields. It follows
 * the same path as the plan-detail binding: inflate creates the view tree and passes it to bind,
 * and bind looks up each id in order. bind then either builds the instance through the private
 * constructor or throws naming the first missing view.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoActivityPlanOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Space gapTop;

  @NonNull
  public final AppCompatTextView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvRefundNum;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvSelectMonth;

  @NonNull
  public final View vTopBg;

  /**
   * Only bind calls this, after all ten lookups succeed. navBack, tvRefundNum, tvSaleNum and
   * tvSelectMonth share the AppCompatTextView type, so the argument order in bind must match this
   * parameter order exactly.
   */
  private LoActivityPlanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull Space gapTop, @NonNull AppCompatTextView navBack,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvRefundNum,
      @NonNull AppCompatTextView tvSaleNum, @NonNull AppCompatTextView tvSelectMonth,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.footer = footer;
    this.gapTop = gapTop;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvRefundNum = tvRefundNum;
    this.tvSaleNum = tvSaleNum;
    this.tvSelectMonth = tvSelectMonth;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityPlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LoActivityPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout_ attributes; attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.lo_activity_plan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoActivityPlanOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block. Example: if recyclerView is missing, footer,
    // gapTop and navBack resolve, then the check breaks with id equal to R.id.recyclerView and the
    // exception names recyclerView.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gapTop;
      Space gapTop = ViewBindings.findChildViewById(rootView, id);
      if (gapTop == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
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

      id = R.id.tvRefundNum;
      AppCompatTextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tvSaleNum;
      AppCompatTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tvSelectMonth;
      AppCompatTextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new LoActivityPlanOrderBinding((ConstraintLayout) rootView, footer, gapTop, navBack,
          recyclerView, refreshHeader, refreshLayout, tvRefundNum, tvSaleNum, tvSelectMonth,
          vTopBg);
    }
    // id still holds the lookup that failed and is turned into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
