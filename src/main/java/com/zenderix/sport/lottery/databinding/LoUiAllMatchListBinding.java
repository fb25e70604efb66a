/*
 * Wraps the lo_ui_all_match_list layout and exposes its refresh container, header, footer, list,
 * day row and day text as typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds each of the six children by id, in field order, before the private
 * constructor runs, so every public field is non-null once the binding exists. The binding holds
 * only these references and does not change them.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.view.DayMatchHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoUiAllMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout llMatchDay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DayMatchHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMatchDay;

  /**
   * Only bind calls this; the arguments must stay in the same order as the parameters, because the
   * order of the fields depends on it.
   */
  private LoUiAllMatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout llMatchDay,
      @NonNull RecyclerView recyclerView, @NonNull DayMatchHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvMatchDay) {
    this.rootView = rootView;
    this.footer = footer;
    this.llMatchDay = llMatchDay;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvMatchDay = tvMatchDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiAllMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiAllMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the root once;
    // attaching in both places would add it twice. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.lo_ui_all_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiAllMatchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields: footer, llMatchDay, recyclerView,
      // refreshHeader, refreshLayout, tvMatchDay.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.llMatchDay;
      LinearLayout llMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (llMatchDay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      DayMatchHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMatchDay;
      AppCompatTextView tvMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDay == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; if the root type differs, the cast throws
      // ClassCastException after all six lookups have passed.
      return new LoUiAllMatchListBinding((ConstraintLayout) rootView, footer, llMatchDay,
          recyclerView, refreshHeader, refreshLayout, tvMatchDay);
    }
    // Example: with both refreshHeader and tvMatchDay absent, the fourth lookup breaks first, so
    // id is R.id.refreshHeader and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
