/*
 * Inflates or wraps the mt_ui_match_channel_list layout and holds its root ConstraintLayout and
 * seven child views: a ClassicsFooter, a LinearLayout, a RecyclerView, a DayMatchHeader, a
 * SmartRefreshLayout and two AppCompatTextViews. bind looks each one up by id, from footer through
 * tvToday. It either builds an instance with all fields set or throws, naming the first id it
 * could not find. Both inflate overloads inflate the same layout and pass the result to bind.
 */
package com.zenderix.sport.match.databinding;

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

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.widget.DayMatchHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MtUiMatchChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout llMatchDay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as DayMatchHeader, so the view under R.id.refreshHeader must be of that class. Otherwise
   * the assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final DayMatchHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMatchDay;

  @NonNull
  public final AppCompatTextView tvToday;

  private MtUiMatchChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout llMatchDay,
      @NonNull RecyclerView recyclerView, @NonNull DayMatchHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvMatchDay,
      @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.footer = footer;
    this.llMatchDay = llMatchDay;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvMatchDay = tvMatchDay;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiMatchChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiMatchChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_ui_match_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiMatchChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.footer;
      // Lookups run in field order, and the first null one stops the search. For example, if
      // footer and llMatchDay are found but recyclerView is not, the message names recyclerView,
      // and refreshHeader through tvToday are never looked up.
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

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even when all seven children exist.
      return new MtUiMatchChannelListBinding((ConstraintLayout) rootView, footer, llMatchDay,
          recyclerView, refreshHeader, refreshLayout, tvMatchDay, tvToday);
    }
    // Builds the message from the resource name of the id that failed; an id with no resource name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
