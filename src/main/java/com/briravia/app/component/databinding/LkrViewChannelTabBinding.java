/*
 * Wraps the channel tab layout, whose root is itself the only bound widget, an AppCompatTextView,
 * so bind looks up no children.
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

public final class LkrViewChannelTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private LkrViewChannelTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the tab itself
    // rather than the parent, which bind then casts.
    View root = inflater.inflate(R.layout.lkr_view_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewChannelTabBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView viewSource = (AppCompatTextView) rootView;
    // text1 and the root are the same object, so text set through text1 shows on the view that
    // getRoot returns.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new LkrViewChannelTabBinding(viewSource, text1);
  }
}
