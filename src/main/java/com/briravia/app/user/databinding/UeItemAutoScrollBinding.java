/*
 * Wraps the ue_item_auto_scroll layout, whose root ConstraintLayout holds one required child of
 * the app's AutoScrollFitImageView type. inflate builds the view tree and hands it to bind, and
 * bind either returns an instance with both references set or throws naming the missing child.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;
import com.briravia.app.user.view.AutoScrollFitImageView;

/**
 * A view binding class for the layout ue_item_auto_scroll.xml.
 */
public final class UeItemAutoScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollFitImageView itemBg;

  private UeItemAutoScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollFitImageView itemBg) {
    this.rootView = rootView;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeItemAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeItemAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is not attached by the inflater. It is
    // added with addView only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ue_item_auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeItemAutoScrollBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // item_bg is the only child checked, so a failed bind of this layout always reports this id.
      id = R.id.item_bg;
      AutoScrollFitImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The root is cast only after the child has been found, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new UeItemAutoScrollBinding((ConstraintLayout) rootView, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
