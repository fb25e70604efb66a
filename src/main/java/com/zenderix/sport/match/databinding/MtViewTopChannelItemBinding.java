/*
 * Binds the top-channel item layout, whose root is a TopChannelItemView, to its icon and text
 * children. Both inflate overloads lead into bind, which resolves ivTopChannel and then
 * tvTopChannel under the root. It returns a binding only when both are present; otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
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

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.TopChannelItemView;

public final class MtViewTopChannelItemBinding implements ViewBinding {
  @NonNull
  private final TopChannelItemView rootView;

  @NonNull
  public final AppCompatImageView ivTopChannel;

  @NonNull
  public final AppCompatTextView tvTopChannel;

  private MtViewTopChannelItemBinding(@NonNull TopChannelItemView rootView,
      @NonNull AppCompatImageView ivTopChannel, @NonNull AppCompatTextView tvTopChannel) {
    this.rootView = rootView;
    this.ivTopChannel = ivTopChannel;
    this.tvTopChannel = tvTopChannel;
  }

  /**
   * Returns the root already typed as TopChannelItemView, so no cast is needed to use it.
   */
  @Override
  @NonNull
  public TopChannelItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewTopChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtViewTopChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are kept apart: here the parent only shapes layout params, and
    // addView attaches the view afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_view_top_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtViewTopChannelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivTopChannel;
      AppCompatImageView ivTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopChannel == null) {
        break missingId;
      }

      id = R.id.tvTopChannel;
      AppCompatTextView tvTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChannel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a TopChannelItemView.
      return new MtViewTopChannelItemBinding((TopChannelItemView) rootView, ivTopChannel,
          tvTopChannel);
    }
    // If both children are absent, only ivTopChannel is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
