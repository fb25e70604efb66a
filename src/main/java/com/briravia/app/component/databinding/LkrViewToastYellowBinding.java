/*
 * Gives typed access to the yellow toast layout: a ConstraintLayout root with one required
 * TextView, toastContent. It uses the same bind-on-inflate path as the normal toast, with a
 * different layout resource. bind checks for toastContent, throws with its resource name if the
 * view is absent, and otherwise casts the root and builds the holder.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrViewToastYellowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastContent;

  private LkrViewToastYellowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewToastYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewToastYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment keeps the inflated root as the value bind receives. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_toast_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewToastYellowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // toastContent is the only lookup, so every failure path reports R.id.toastContent.
    missingId: {
      id = R.id.toastContent;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LkrViewToastYellowBinding((ConstraintLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
