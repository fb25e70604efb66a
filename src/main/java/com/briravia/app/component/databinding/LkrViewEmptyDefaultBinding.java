/*
 * Gives typed access to the default empty-state layout: a ConstraintLayout root containing a
 * single required text view, tvEmpty. The inflate overloads create the view tree and delegate to
 * bind. bind verifies tvEmpty is present before wrapping the root, so a layout lacking it fails at
 * bind time, not at first use.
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

public final class LkrViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private LkrViewEmptyDefaultBinding(@NonNull ConstraintLayout rootView,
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
  public static LkrViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes apply. Attachment is deferred so that
    // bind gets the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lkr_view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewEmptyDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only tvEmpty is searched for. The root itself is only cast, never looked up.
    missingId: {
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LkrViewEmptyDefaultBinding((ConstraintLayout) rootView, tvEmpty);
    }
    // Control reaches here only through the break, so id still holds R.id.tvEmpty. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
