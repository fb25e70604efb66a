package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;
import com.zenderix.sport.mine.view.AddressSelectView;

/**
 * Holds the views of mi_view_select_address, whose root is the AddressSelectView itself; the
 * picked address rows go into llAddressSelect.
 */
public final class MiViewSelectAddressBinding implements ViewBinding {
  @NonNull
  private final AddressSelectView rootView;

  @NonNull
  public final LinearLayout llAddressSelect;

  private MiViewSelectAddressBinding(@NonNull AddressSelectView rootView,
      @NonNull LinearLayout llAddressSelect) {
    this.rootView = rootView;
    this.llAddressSelect = llAddressSelect;
  }

  @Override
  @NonNull
  public AddressSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_view_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewSelectAddressBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.llAddressSelect;
      LinearLayout llAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelect == null) {
        break missingId;
      }

      return new MiViewSelectAddressBinding((AddressSelectView) rootView, llAddressSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
