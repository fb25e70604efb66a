/*
 * Binds the lco_pop_reason_layout layout, rooted in a LinearLayout, to the RecyclerView
 * rcPopReason it contains. inflate creates the root and passes it to bind, which looks the list up
 * by id and throws NullPointerException naming it when it is absent.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;

public final class LcoPopReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcPopReason;

  private LcoPopReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcPopReason) {
    this.rootView = rootView;
    this.rcPopReason = rcPopReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoPopReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoPopReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.lco_pop_reason_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoPopReasonLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rcPopReason;
      RecyclerView rcPopReason = ViewBindings.findChildViewById(rootView, id);
      if (rcPopReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when rcPopReason is
      // present.
      return new LcoPopReasonLayoutBinding((LinearLayout) rootView, rcPopReason);
    }
    // The only id that can reach here is rcPopReason's, since it is the block's sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
