/*
 * Binds the channel entry header layout: a menu grid and a bottom gap view under a
 * ConstraintLayout root. Inflate creates that root and hands it to bind, which checks the grid
 * first and then the gap view. The first id not found becomes the error message, and otherwise
 * both views are stored in final fields next to the root.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.post.R;

public final class PoChannelEnterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayoutView glMenu;

  @NonNull
  public final View vBottomGap;

  private PoChannelEnterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayoutView glMenu, @NonNull View vBottomGap) {
    this.rootView = rootView;
    this.glMenu = glMenu;
    this.vBottomGap = vBottomGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoChannelEnterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoChannelEnterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so a non-null parent only affects its layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.po_channel_enter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoChannelEnterHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.glMenu;
      // The grid type comes from another package and is used here only as the expected class of
      // this id.
      GridLayoutView glMenu = ViewBindings.findChildViewById(rootView, id);
      if (glMenu == null) {
        break missingId;
      }

      id = R.id.vBottomGap;
      // Because the field is typed as plain View, any view class with this id satisfies the
      // lookup.
      View vBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (vBottomGap == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PoChannelEnterHeaderBinding((ConstraintLayout) rootView, glMenu, vBottomGap);
    }
    // If both views are absent, only glMenu is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
