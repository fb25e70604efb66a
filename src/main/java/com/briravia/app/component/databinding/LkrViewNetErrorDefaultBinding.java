/*
 * Gives typed access to the default network-error layout: a ConstraintLayout root holding one
 * required text view, tvEmpty. Both inflate paths end in bind. bind fails fast with the resource
 * name of the missing view rather than returning a binding with a null field.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrViewNetErrorDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private LkrViewNetErrorDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewNetErrorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewNetErrorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating so the root, not the parent, is what bind
    // receives. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lkr_view_net_error_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewNetErrorDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A single lookup is made, and the labelled block routes its failure to the shared throw
    // below.
    missingId: {
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when tvEmpty was found. The root must be a ConstraintLayout or this cast
      // throws.
      return new LkrViewNetErrorDefaultBinding((ConstraintLayout) rootView, tvEmpty);
    }
    // id still holds R.id.tvEmpty, the only id tried, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
