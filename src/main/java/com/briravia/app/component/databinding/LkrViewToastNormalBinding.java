/*
 * Gives typed access to the normal toast layout: a ConstraintLayout root with one required
 * TextView, toastContent. Both inflate overloads end in bind. bind confirms toastContent exists
 * among the root's descendants and throws with its resource name if not, before casting and
 * wrapping the root.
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

public final class LkrViewToastNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastContent;

  private LkrViewToastNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static LkrViewToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so that the toast root comes
    // back for bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lkr_view_toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewToastNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // toastContent is the only lookup, so every failure path reports R.id.toastContent.
    missingId: {
      id = R.id.toastContent;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LkrViewToastNormalBinding((ConstraintLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
