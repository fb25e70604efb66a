/*
 * Wraps an inflated mt_toast_chat_muted_member layout whose ConstraintLayout root holds one
 * required AppCompatTextView, toastContent; inflate delegates to bind, which finds that view or
 * throws.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtToastChatMutedMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView toastContent;

  private MtToastChatMutedMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtToastChatMutedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtToastChatMutedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional addView after it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mt_toast_chat_muted_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtToastChatMutedMemberBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a missing toastContent leaves id at
    // R.id.toastContent and skips the return.
    missingId: {
      id = R.id.toastContent;
      AppCompatTextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new MtToastChatMutedMemberBinding((ConstraintLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
