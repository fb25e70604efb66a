/*
 * Binds the custom empty-content layout, whose root is a CommonEmptyView containing one required
 * text view. inflate builds the layout and hands its root to bind. bind finds tvEmpty by id and,
 * if it is absent, throws an exception naming the missing resource. Otherwise it casts the root
 * and builds the holder.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;
import com.briravia.app.component.view.CommonEmptyView;

public final class LkrViewCustomEmptyContentBinding implements ViewBinding {
  @NonNull
  private final CommonEmptyView rootView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private LkrViewCustomEmptyContentBinding(@NonNull CommonEmptyView rootView,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CommonEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewCustomEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewCustomEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the root view comes back rather than the
    // parent. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_custom_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewCustomEmptyContentBinding bind(@NonNull View rootView) {
    // Only one view is required, so the missing-view check is done inline rather than through a
    // labelled block.
    int id = R.id.tvEmpty;
    AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
    if (tvEmpty == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CommonEmptyView, or this cast throws ClassCastException.
    return new LkrViewCustomEmptyContentBinding((CommonEmptyView) rootView, tvEmpty);
  }
}
