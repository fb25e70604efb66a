/*
 * Inflates ho_ui_channel_fragment and binds its background image, SmartRefreshLayout and the two
 * mask views. Both inflate overloads lead to bind, which looks up the four ids in a fixed order.
 * bind either builds the binding or throws, naming the first missing id.
 */
package com.zenderix.sport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenderix.sport.home.R;

/**
 * Holds the views of ho_ui_channel_fragment. The list views under refreshLayout are read by
 * AdapterHelper through LkrBaseListLayoutBinding.
 */
public final class HoUiChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChannelBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBgMask;

  @NonNull
  public final AppCompatImageView vBgMask;

  private HoUiChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChannelBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBgMask, @NonNull AppCompatImageView vBgMask) {
    this.rootView = rootView;
    this.ivChannelBg = ivChannelBg;
    this.refreshLayout = refreshLayout;
    this.rlBgMask = rlBgMask;
    this.vBgMask = vBgMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoUiChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoUiChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ho_ui_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoUiChannelFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The order is ivChannelBg, refreshLayout, rlBgMask, vBgMask; id is assigned before each
    // search, so if only rlBgMask is absent the message names rlBgMask and vBgMask is not
    // searched.
    missingId: {
      id = R.id.ivChannelBg;
      AppCompatImageView ivChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBgMask;
      // The generic return is cast to RelativeLayout on assignment, so a view of another type with
      // this id throws ClassCastException here rather than breaking out.
      RelativeLayout rlBgMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBgMask == null) {
        break missingId;
      }

      id = R.id.vBgMask;
      AppCompatImageView vBgMask = ViewBindings.findChildViewById(rootView, id);
      if (vBgMask == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new HoUiChannelFragmentBinding((ConstraintLayout) rootView, ivChannelBg, refreshLayout,
          rlBgMask, vBgMask);
    }
    // getResourceName renders the id left by the break in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
