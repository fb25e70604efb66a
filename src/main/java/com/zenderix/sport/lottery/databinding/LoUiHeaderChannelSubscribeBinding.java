/*
 * Binds the lo_ui_header_channel_subscribe layout. bind finds the single GridLayoutView with id
 * gExpert under a ConstraintLayout root and exposes it in a public final field. If that view is
 * absent, bind throws a NullPointerException naming the id. inflate builds the tree and routes it
 * through bind.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.lottery.R;

public final class LoUiHeaderChannelSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child callers work with. It is never null on a returned binding.
   */
  @NonNull
  public final GridLayoutView gExpert;

  private LoUiHeaderChannelSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayoutView gExpert) {
    this.rootView = rootView;
    this.gExpert = gExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiHeaderChannelSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise parent is used only to build
   * the root's layout params, and the root is not added to it.
   */
  @NonNull
  public static LoUiHeaderChannelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_ui_header_channel_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiHeaderChannelSubscribeBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.gExpert;
      GridLayoutView gExpert = ViewBindings.findChildViewById(rootView, id);
      if (gExpert == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after gExpert is found.
      return new LoUiHeaderChannelSubscribeBinding((ConstraintLayout) rootView, gExpert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
