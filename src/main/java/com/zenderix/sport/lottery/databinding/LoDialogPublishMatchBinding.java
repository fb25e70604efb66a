/*
 * Binds tvCancel and tvPublish of the lo_dialog_publish_match layout under a LinearLayout root.
 * inflate creates the tree, optionally adds it to a given parent, and then calls bind, which
 * requires both views among the root's descendants before constructing the binding.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoDialogPublishMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPublish;

  private LoDialogPublishMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPublish) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoDialogPublishMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached and its layout params are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoDialogPublishMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_dialog_publish_match, parent, false);
    // Calls addView on parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoDialogPublishMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the view that is missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Both ids were found by here; the root must still itself be a LinearLayout for this cast to
      // succeed.
      return new LoDialogPublishMatchBinding((LinearLayout) rootView, tvCancel, tvPublish);
    }
    // id holds whichever lookup failed, tvCancel being tried before tvPublish, and getResourceName
    // renders it as a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
