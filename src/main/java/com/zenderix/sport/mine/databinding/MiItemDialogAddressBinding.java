/*
 * Binds the mi_item_dialog_address layout, a ConstraintLayout root holding one required text view.
 * bind finds that view beneath the root or throws naming its id, and the inflate overloads pass
 * their new root to bind.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiItemDialogAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemAddress;

  private MiItemDialogAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemAddress) {
    this.rootView = rootView;
    this.tvItemAddress = tvItemAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams while still
    // returning the root for bind. Attaching then relies on parent not being null.
    View root = inflater.inflate(R.layout.mi_item_dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemDialogAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here can only mean tvItemAddress is missing, and id already
      // names it.
      id = R.id.tvItemAddress;
      AppCompatTextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MiItemDialogAddressBinding((ConstraintLayout) rootView, tvItemAddress);
    }
    // Turns the missing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
