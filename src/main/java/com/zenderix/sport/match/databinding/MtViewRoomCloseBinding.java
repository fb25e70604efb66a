/*
 * Binds the room-closed layout, a NestedScrollView root holding an empty-state image and text, and
 * gives callers both children as typed fields. bind finds each child by ID under the root and
 * builds the binding only when both exist; otherwise it throws, naming the first missing ID.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

/**
 * 房间已关闭的View，NestedScrollView
 */
public final class MtViewRoomCloseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private MtViewRoomCloseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mt_view_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewRoomCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that was not found;
    // ivEmpty is checked before tvEmpty.
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a NestedScrollView.
      return new MtViewRoomCloseBinding((NestedScrollView) rootView, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
