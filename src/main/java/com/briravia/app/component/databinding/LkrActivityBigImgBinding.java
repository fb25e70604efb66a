/*
 * Binds the big-image layout: its root ConstraintLayout and an included sub-layout, exposed as a
 * nested LkrViewShowImageBinding. Inflation goes through bind, which finds the include's root view
 * and passes it to that binding's own bind before building this instance.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrActivityBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LkrViewShowImageBinding icImg;

  private LkrActivityBigImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LkrViewShowImageBinding icImg) {
    this.rootView = rootView;
    this.icImg = icImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the returned root stays the inflated
    // view and attaching is left to addView. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lkr_activity_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrActivityBigImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icImg;
      View icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }
      // The nested binding is built from the include root that was just found, so lookups inside
      // it run only after this layout's own check has passed.
      LkrViewShowImageBinding binding_icImg = LkrViewShowImageBinding.bind(icImg);

      return new LkrActivityBigImgBinding((ConstraintLayout) rootView, binding_icImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
