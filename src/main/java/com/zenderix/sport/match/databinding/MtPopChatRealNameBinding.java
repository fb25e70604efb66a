/*
 * Binds the layout R.layout.mt_pop_chat_real_name to its ConstraintLayout root, one image view and
 * two text views. inflate builds the tree and passes its root to bind. bind either returns a
 * binding holding all three children or throws a NullPointerException naming the first id not
 * found.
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

public final class MtPopChatRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthName;

  @NonNull
  public final AppCompatTextView tvRealNameHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after each child has been found.
   */
  private MtPopChatRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAuthName, @NonNull AppCompatTextView tvRealNameHint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthName = ivAuthName;
    this.tvRealNameHint = tvRealNameHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtPopChatRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtPopChatRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root stays detached so bind receives the root
    // and not parent.
    View root = inflater.inflate(R.layout.mt_pop_chat_real_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtPopChatRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order; if ivAuthName is found but tvTitle is not, id holds
      // R.id.tvTitle at the throw.
      id = R.id.ivAuthName;
      AppCompatImageView ivAuthName = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthName == null) {
        break missingId;
      }

      id = R.id.tvRealNameHint;
      AppCompatTextView tvRealNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MtPopChatRealNameBinding((ConstraintLayout) rootView, ivAuthName, tvRealNameHint,
          tvTitle);
    }
    // In the example above, the resource name ends in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
