/*
 * Keeps typed references to the views of the feed video play layout so callers reach them without
 * repeated id lookups. Both inflate methods build the layout root and pass it to bind, which finds
 * the back image, loading layout, list and retry text beneath that root and stores them in final
 * fields. Bind also works alone on a view inflated elsewhere, and getRoot returns the same view
 * bind received.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoActivityFeedVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedVideoBack;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvRetry;

  private PoActivityFeedVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedVideoBack, @NonNull LinearLayout llLoadingLayout,
      @NonNull RecyclerView rvItem, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivFeedVideoBack = ivFeedVideoBack;
    this.llLoadingLayout = llLoadingLayout;
    this.rvItem = rvItem;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoActivityFeedVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoActivityFeedVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and attaching is left to the addView
    // below, so this returns the layout itself. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.po_activity_feed_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoActivityFeedVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.ivFeedVideoBack;
      ImageView ivFeedVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedVideoBack == null) {
        break missingId;
      }

      id = R.id.llLoadingLayout;
      LinearLayout llLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingLayout == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new PoActivityFeedVideoPlayBinding((ConstraintLayout) rootView, ivFeedVideoBack,
          llLoadingLayout, rvItem, tvRetry);
    }
    // Lookups run in field order, so only the first missing view is named. If just tvRetry is
    // absent, three lookups pass, id holds R.id.tvRetry, and the message ends with a name of the
    // form package:id/tvRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
