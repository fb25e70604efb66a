/*
 * Holds a LinearLayout root inflated from po_pop_post_more_layout and eleven typed references to
 * its children: one GridLayoutView and ten TextViews. inflate produces the tree and hands it to
 * bind. bind looks up each child by id in declaration order and only then calls the private
 * constructor, so a binding never exists with a partial set of views. Callers read the public
 * final fields and getRoot; nothing is resolved again afterwards.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.post.R;

public final class PoPopPostMoreLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another class
   * throws ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayoutView glView;

  @NonNull
  public final TextView tvPostBlock;

  @NonNull
  public final TextView tvPostDelete;

  @NonNull
  public final TextView tvPostEditor;

  @NonNull
  public final TextView tvPostReport;

  @NonNull
  public final TextView tvPostShield;

  @NonNull
  public final TextView tvShareQQ;

  @NonNull
  public final TextView tvShareQQZone;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  private PoPopPostMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayoutView glView, @NonNull TextView tvPostBlock, @NonNull TextView tvPostDelete,
      @NonNull TextView tvPostEditor, @NonNull TextView tvPostReport, @NonNull TextView tvPostShield,
      @NonNull TextView tvShareQQ, @NonNull TextView tvShareQQZone, @NonNull TextView tvShareSina,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatCircle) {
    this.rootView = rootView;
    this.glView = glView;
    this.tvPostBlock = tvPostBlock;
    this.tvPostDelete = tvPostDelete;
    this.tvPostEditor = tvPostEditor;
    this.tvPostReport = tvPostReport;
    this.tvPostShield = tvPostShield;
    this.tvShareQQ = tvShareQQ;
    this.tvShareQQZone = tvShareQQZone;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoPopPostMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: inflate gets a null parent, so the root's layout_ attributes
    // produce no LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoPopPostMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root and not the parent. The
    // optional attach is done by addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.po_pop_post_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoPopPostMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.glView;
      // Lookups run in this fixed order. The first null leaves the block, so the ids after it are
      // never searched.
      GridLayoutView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.tvPostBlock;
      TextView tvPostBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBlock == null) {
        break missingId;
      }

      id = R.id.tvPostDelete;
      TextView tvPostDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDelete == null) {
        break missingId;
      }

      id = R.id.tvPostEditor;
      TextView tvPostEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEditor == null) {
        break missingId;
      }

      id = R.id.tvPostReport;
      TextView tvPostReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReport == null) {
        break missingId;
      }

      id = R.id.tvPostShield;
      TextView tvPostShield = ViewBindings.findChildViewById(rootView, id);
      if (tvPostShield == null) {
        break missingId;
      }

      id = R.id.tvShareQQ;
      TextView tvShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareQQZone;
      TextView tvShareQQZone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQZone == null) {
        break missingId;
      }

      id = R.id.tvShareSina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvShareWechatCircle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups are non-null. The root cast happens here, so a root
      // of the wrong class is detected only after every child check has passed.
      return new PoPopPostMoreLayoutBinding((LinearLayout) rootView, glView, tvPostBlock,
          tvPostDelete, tvPostEditor, tvPostReport, tvPostShield, tvShareQQ, tvShareQQZone,
          tvShareSina, tvShareWechat, tvShareWechatCircle);
    }
    // id still holds the value set just before the failed check. If tvShareQQ and tvShareSina are
    // both missing, the exception names only tvShareQQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
