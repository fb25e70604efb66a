/*
 * Wraps the channel header layout, whose root is a PostHotTopicHeader, in an object holding typed
 * references to a horizontal refresh layout and a RecyclerView. inflate creates the view tree and
 * passes its root to bind. bind looks up both children and either builds the holder or throws
 * naming the missing id.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.community.R;
import com.zenderix.sport.community.view.PostHotTopicHeader;
import com.calnomex.app.refresh.HorizontalRefreshLayout;

public final class CoPostChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final PostHotTopicHeader rootView;

  @NonNull
  public final HorizontalRefreshLayout hRefresh;

  @NonNull
  public final RecyclerView rvHotTopics;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private CoPostChannelHeaderBinding(@NonNull PostHotTopicHeader rootView,
      @NonNull HorizontalRefreshLayout hRefresh, @NonNull RecyclerView rvHotTopics) {
    this.rootView = rootView;
    this.hRefresh = hRefresh;
    this.rvHotTopics = rvHotTopics;
  }

  @Override
  @NonNull
  public PostHotTopicHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPostChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoPostChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned View is the PostHotTopicHeader root itself.
    View root = inflater.inflate(R.layout.co_post_channel_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPostChannelHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // The labeled block routes both failed checks to one throw statement.
    missingId: {
      id = R.id.hRefresh;
      HorizontalRefreshLayout hRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hRefresh == null) {
        break missingId;
      }

      // Looked up after hRefresh. If both are absent, only hRefresh is reported because the block
      // exits first.
      id = R.id.rvHotTopics;
      RecyclerView rvHotTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopics == null) {
        break missingId;
      }

      // The cast requires the root to be a PostHotTopicHeader; any other root type throws
      // ClassCastException.
      return new CoPostChannelHeaderBinding((PostHotTopicHeader) rootView, hRefresh, rvHotTopics);
    }
    // Converts the id recorded before the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
