/*
 * Gives typed access to the views of the mi_dialog_select_address layout. inflate loads the layout
 * and passes the root to bind, which finds four children by id. bind turns the included
 * icSelectView into its own nested MiViewSelectAddressBinding, then builds the holder or throws,
 * naming the first id not found.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiDialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final MiViewSelectAddressBinding icSelectView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MiDialogSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull MiViewSelectAddressBinding icSelectView,
      @NonNull RecyclerView rvAddress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.icSelectView = icSelectView;
    this.rvAddress = rvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // unattached until the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiDialogSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btConfirm;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // icSelectView is fetched as a plain View and handed to MiViewSelectAddressBinding.bind, so
      // the field exposes that nested binding rather than the view.
      id = R.id.icSelectView;
      View icSelectView = ViewBindings.findChildViewById(rootView, id);
      if (icSelectView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check and before rvAddress and tvTitle are looked
      // up, so anything it throws surfaces ahead of those lookups.
      MiViewSelectAddressBinding binding_icSelectView = MiViewSelectAddressBinding.bind(icSelectView);

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new MiDialogSelectAddressBinding((ConstraintLayout) rootView, btConfirm,
          binding_icSelectView, rvAddress, tvTitle);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
