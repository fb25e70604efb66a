/*
 * Wraps an inflated mt_toast_chat_muted_error layout: a ConstraintLayout root with two required
 * children, an AppCompatImageView and an AppCompatTextView. inflate builds the tree and calls
 * bind, which finds both IDs before constructing the binding, or throws naming the first one that
 * is absent.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtToastChatMutedErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView toastContent;

  private MtToastChatMutedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView toastContent) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtToastChatMutedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtToastChatMutedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned root is the layout's own
    // view; a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_toast_chat_muted_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtToastChatMutedErrorBinding bind(@NonNull View rootView) {
    int id;
    // ivError is checked first, so when both views are missing the exception names ivError.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.toastContent;
      AppCompatTextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      return new MtToastChatMutedErrorBinding((ConstraintLayout) rootView, ivError, toastContent);
    }
    // getResourceName converts the saved ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
