/*
 * Binds a layout rooted at a CartoonLiveView and exposes four of its children: two image views, a
 * text view and a WebViewExt. Both inflate overloads inflate detached and end in bind, which
 * resolves the four ids in order and builds the binding only when all are present, otherwise
 * throwing with the resource name of the first missing id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.dsl.WebViewExt;
import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.CartoonLiveView;

public final class MtViewCartoonLiveBinding implements ViewBinding {
  @NonNull
  private final CartoonLiveView rootView;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final AppCompatImageView ivSource;

  @NonNull
  public final AppCompatTextView tvCartoonLoading;

  /**
   * Typed as WebViewExt, so the layout must declare that class under this id; any other view type
   * there makes bind fail with ClassCastException.
   */
  @NonNull
  public final WebViewExt vmLive;

  private MtViewCartoonLiveBinding(@NonNull CartoonLiveView rootView,
      @NonNull AppCompatImageView ivNavBack, @NonNull AppCompatImageView ivSource,
      @NonNull AppCompatTextView tvCartoonLoading, @NonNull WebViewExt vmLive) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.ivSource = ivSource;
    this.tvCartoonLoading = tvCartoonLoading;
    this.vmLive = vmLive;
  }

  @Override
  @NonNull
  public CartoonLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewCartoonLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewCartoonLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mt_view_cartoon_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewCartoonLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivNavBack;
      AppCompatImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.ivSource;
      AppCompatImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tvCartoonLoading;
      AppCompatTextView tvCartoonLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonLoading == null) {
        break missingId;
      }

      id = R.id.vmLive;
      WebViewExt vmLive = ViewBindings.findChildViewById(rootView, id);
      if (vmLive == null) {
        break missingId;
      }

      // The root cast is checked only after all four lookups, so a wrong root class is reported as
      // ClassCastException, not as a missing view.
      return new MtViewCartoonLiveBinding((CartoonLiveView) rootView, ivNavBack, ivSource,
          tvCartoonLoading, vmLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
