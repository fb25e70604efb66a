/*
 * Inflates or wraps lo_header_expert_sale_plan, whose root is an ExpertSalePlanHeaderView, and
 * keeps it with a RecyclerView and a text view as final fields. Both inflate overloads pass the
 * inflated view to bind. bind finds the two children by id in order and throws, naming the first
 * missing one, so no field is ever null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.ExpertSalePlanHeaderView;

/**
 * The root is the ExpertSalePlanHeaderView itself: the on-sale count title and the plan list.
 */
public final class LoHeaderExpertSalePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ExpertSalePlanHeaderView so callers can use that class's members
   * without a cast.
   */
  @NonNull
  private final ExpertSalePlanHeaderView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHitLabel;

  /**
   * Private, so only bind calls it, once both children have been found.
   */
  private LoHeaderExpertSalePlanBinding(@NonNull ExpertSalePlanHeaderView rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHitLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHitLabel = tvHitLabel;
  }

  @Override
  @NonNull
  public ExpertSalePlanHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoHeaderExpertSalePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoHeaderExpertSalePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only gives LayoutParams, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.lo_header_expert_sale_plan, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoHeaderExpertSalePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      // recyclerView is checked first, so if both children are absent only it is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHitLabel;
      AppCompatTextView tvHitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHitLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not an
      // ExpertSalePlanHeaderView, but only after both children were found.
      return new LoHeaderExpertSalePlanBinding((ExpertSalePlanHeaderView) rootView, recyclerView,
          tvHitLabel);
    }
    // id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the failed id as package:type/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
