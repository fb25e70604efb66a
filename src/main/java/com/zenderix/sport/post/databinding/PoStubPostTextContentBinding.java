/*
 * Wraps po_stub_post_text_content, a layout made of a single DropdownTextView root. bind checks
 * the view for null, casts it, and stores the result in both rootView and dtvContent, so the two
 * fields hold the same widget.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.post.R;
import com.zenderix.sport.post.widget.DropdownTextView;

public final class PoStubPostTextContentBinding implements ViewBinding {
  @NonNull
  private final DropdownTextView rootView;

  @NonNull
  public final DropdownTextView dtvContent;

  private PoStubPostTextContentBinding(@NonNull DropdownTextView rootView,
      @NonNull DropdownTextView dtvContent) {
    this.rootView = rootView;
    this.dtvContent = dtvContent;
  }

  @Override
  @NonNull
  public DropdownTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoStubPostTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoStubPostTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.po_stub_post_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoStubPostTextContentBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null to DropdownTextView would succeed and leave both
    // fields null. A view of another class still throws ClassCastException on the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DropdownTextView dtvContent = (DropdownTextView) rootView;

    return new PoStubPostTextContentBinding((DropdownTextView) rootView, dtvContent);
  }
}
