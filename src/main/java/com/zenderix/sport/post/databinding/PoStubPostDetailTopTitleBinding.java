/*
 * Wraps the po_stub_post_detail_top_title layout, whose root view is itself the title text view,
 * so bind looks up no children. bind casts the given view and stores it twice, as rootView and as
 * tvPostTitle, so both fields refer to the same AppCompatTextView.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.post.R;

public final class PoStubPostDetailTopTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPostTitle;

  private PoStubPostDetailTopTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPostTitle) {
    this.rootView = rootView;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoStubPostDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoStubPostDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.po_stub_post_detail_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoStubPostDetailTopTitleBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException with the message rootView. Without it the cast would
    // let null through and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvPostTitle = (AppCompatTextView) rootView;

    return new PoStubPostDetailTopTitleBinding((AppCompatTextView) rootView, tvPostTitle);
  }
}
