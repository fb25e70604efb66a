/*
 * Inflates or binds the layout mt_item_chat_room_message and exposes its two AppCompatTextView
 * children, tvMessage and tvName, alongside the ConstraintLayout root. bind looks up tvMessage
 * first and tvName second, so a layout lacking both reports only tvMessage. The binding is
 * constructed only when both views are found.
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

public final class MtItemChatRoomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  private MtItemChatRoomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself, which is the view that bind and
    // getRoot work on.
    @NonNull View root = inflater.inflate(R.layout.mt_item_chat_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemChatRoomMessageBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup stops; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root class throws ClassCastException
      // here even though both children were found.
      return new MtItemChatRoomMessageBinding((ConstraintLayout) rootView, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
