/*
 * Inflates or wraps the mt_ui_match_chatroom layout, whose root is a RelativeLayout, and holds
 * typed references to eleven child views, among them an edit field, a RecyclerView, a
 * KeyBoardContainer and a FocusedTextView. bind looks the children up by id from etMsg through
 * tvUserJoin. The first absent child ends the search, and bind throws a NullPointerException with
 * that id's resource name, so no partly filled instance is returned. The two inflate overloads
 * differ only in whether a parent is supplied and whether the new root is added to it.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.view.keybroad.KeyBoardContainer;
import com.briravia.app.component.widget.FocusedTextView;
import com.zenderix.sport.match.R;

public final class MtUiMatchChatroomBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, which matches
   * the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etMsg;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final KeyBoardContainer keyBoardContainer;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * A separate RelativeLayout found by id under the root. It is never the same object as rootView,
   * which is taken as given rather than looked up.
   */
  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Typed as the androidx.legacy Space class, so the layout must use that class under this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvInputHint;

  /**
   * Typed as FocusedTextView rather than AppCompatTextView, so the view under this id must be of
   * that class.
   */
  @NonNull
  public final FocusedTextView tvRoomBroadCast;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvUserJoin;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups have passed.
   */
  private MtUiMatchChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etMsg, @NonNull AppCompatImageView ivEmoji,
      @NonNull KeyBoardContainer keyBoardContainer, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlChat, @NonNull RecyclerView rvMessage, @NonNull Space spaceBottom,
      @NonNull AppCompatTextView tvInputHint, @NonNull FocusedTextView tvRoomBroadCast,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvUserJoin) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivEmoji = ivEmoji;
    this.keyBoardContainer = keyBoardContainer;
    this.llRoot = llRoot;
    this.rlChat = rlChat;
    this.rvMessage = rvMessage;
    this.spaceBottom = spaceBottom;
    this.tvInputHint = tvInputHint;
    this.tvRoomBroadCast = tvRoomBroadCast;
    this.tvSend = tvSend;
    this.tvUserJoin = tvUserJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiMatchChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiMatchChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView attaches the root when attachToParent
    // is true, and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.mt_ui_match_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiMatchChatroomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etMsg;
      // For example, if etMsg through rvMessage (six views) are present and spaceBottom is absent,
      // the seventh check leaves the block and the message names spaceBottom. The four later ids
      // are never looked up.
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.keyBoardContainer;
      KeyBoardContainer keyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardContainer == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvInputHint;
      AppCompatTextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tvRoomBroadCast;
      FocusedTextView tvRoomBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomBroadCast == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUserJoin;
      AppCompatTextView tvUserJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJoin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a ConstraintLayout or any other root throws
      // ClassCastException here.
      return new MtUiMatchChatroomBinding((RelativeLayout) rootView, etMsg, ivEmoji,
          keyBoardContainer, llRoot, rlChat, rvMessage, spaceBottom, tvInputHint, tvRoomBroadCast,
          tvSend, tvUserJoin);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
