/*
 * Wraps po_stub_post_detail_web_content, whose root view is itself a WebViewExt, so bind performs
 * no lookup by id. The same object is kept as both rootView and postWebView, and getRoot returns
 * it.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.app.component.dsl.WebViewExt;
import com.zenderix.sport.post.R;

public final class PoStubPostDetailWebContentBinding implements ViewBinding {
  @NonNull
  private final WebViewExt rootView;

  @NonNull
  public final WebViewExt postWebView;

  private PoStubPostDetailWebContentBinding(@NonNull WebViewExt rootView,
      @NonNull WebViewExt postWebView) {
    this.rootView = rootView;
    this.postWebView = postWebView;
  }

  @Override
  @NonNull
  public WebViewExt getRoot() {
    return rootView;
  }

  @NonNull
  public static PoStubPostDetailWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoStubPostDetailWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.po_stub_post_detail_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoStubPostDetailWebContentBinding bind(@NonNull View rootView) {
    // Fails fast on null with the message rootView, because a cast alone would accept null. A root
    // of any other class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebViewExt postWebView = (WebViewExt) rootView;

    return new PoStubPostDetailWebContentBinding((WebViewExt) rootView, postWebView);
  }
}
