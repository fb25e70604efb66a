/*
 * Binds a layout whose root is itself the only view, a single AppCompatTextView, so bind needs no
 * child lookups and just wraps the given view.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briravia.app.component.R;

public final class LkrStubLetterIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LkrStubLetterIndicatorBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrStubLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrStubLetterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lkr_stub_letter_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrStubLetterIndicatorBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null view fails here with the message rootView rather
    // than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException, since the binding expects the text view
    // itself as the root.
    return new LkrStubLetterIndicatorBinding((AppCompatTextView) rootView);
  }
}
